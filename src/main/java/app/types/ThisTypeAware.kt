package app.types

import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ReceiverValue
import kotlin.reflect.jvm.internal.impl.types.KotlinType

interface ThisTypeAware : ReceiverValue {
    fun getThisType(): KotlinType

    /**
     * Redeclared so that implementers must return a KotlinType from getType().
     */
    override fun getType(): KotlinType
}
