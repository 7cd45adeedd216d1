package app.types

import kotlin.reflect.jvm.internal.impl.types.z_2

interface ThisTypeAware : TypedClassifier {
    fun getThisType(): z_2

    /**
     * Redeclared so that implementers must return a z_2 from getType().
     */
    override fun getType(): z_2
}
