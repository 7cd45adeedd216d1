package app.types

import kotlin.reflect.jvm.internal.impl.descriptors.d_2
import kotlin.reflect.jvm.internal.impl.types.z_2

interface ClassDescriptorAware : TypedClassifier {
    fun getClassDescriptor(): d_2

    /**
     * Implementers must return a z_2; ClassDescriptorType returns the descriptor's defaultType.
     */
    override fun getType(): z_2
}
