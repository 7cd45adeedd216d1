package app.types

import kotlin.reflect.jvm.internal.impl.descriptors.d_2
import kotlin.reflect.jvm.internal.impl.types.e0_2

/**
 * Equality and hashCode use only the descriptor, so wrappers of one descriptor are equal; any
 * other argument gives false.
 */
open class ClassDescriptorType(classDescriptor: d_2, original: ClassDescriptorType?) : TypedClassifier, ClassDescriptorAware {
    private val descriptor: d_2 = classDescriptor
    private val ownerDescriptor: d_2 = classDescriptor

    override fun getType(): e0_2 {
        return descriptor.defaultType
    }

    final override fun getClassDescriptor(): d_2 {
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
