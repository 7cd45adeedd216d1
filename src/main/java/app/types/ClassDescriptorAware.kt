package app.types

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ReceiverValue
import kotlin.reflect.jvm.internal.impl.types.KotlinType

interface ClassDescriptorAware : ReceiverValue {
    fun getClassDescriptor(): ClassDescriptor

    /**
     * Implementers must return a KotlinType; ClassDescriptorType returns the descriptor's defaultType.
     */
    override fun getType(): KotlinType
}
