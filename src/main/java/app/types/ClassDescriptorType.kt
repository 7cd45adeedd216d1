/*
 * Wraps a class descriptor as a receiver value whose type is the descriptor's default type.
 * Equality and hash code depend only on the wrapped descriptor, so two instances around the same
 * descriptor are equal even when they are different subclasses.
 */
package app.types

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ReceiverValue
import kotlin.reflect.jvm.internal.impl.types.SimpleType

open class ClassDescriptorType(classDescriptor: ClassDescriptor, original: ClassDescriptorType?) : ReceiverValue, ClassDescriptorAware {
    private val descriptor: ClassDescriptor = classDescriptor
    private val ownerDescriptor: ClassDescriptor = classDescriptor

    override fun getType(): SimpleType {
        return descriptor.defaultType
    }

    final override fun getClassDescriptor(): ClassDescriptor {
        return this.descriptor
    }

    override fun equals(other: Any?): Boolean {
        return this.descriptor == (other as? ClassDescriptorType)?.descriptor
    }

    override fun hashCode(): Int {
        return this.descriptor.hashCode()
    }

    override fun toString(): String {
        return "Class{" + getType() + "}"
    }
}
