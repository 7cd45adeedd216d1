/*
 * Decides for each function whether it is available in a class. ExcludesPlatformDependent rejects
 * any function carrying the annotation named by PLATFORM_DEPENDENT_ANNOTATION_FQ_NAME.
 * AlwaysAvailable accepts every function. Neither implementation reads the class descriptor.
 */
package daldator

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor

interface FunctionAvailability {
    fun isFunctionAvailable(
        classDescriptor: ClassDescriptor,
        functionDescriptor: SimpleFunctionDescriptor,
    ): Boolean

    object ExcludesPlatformDependent : FunctionAvailability {
        override fun isFunctionAvailable(
            classDescriptor: ClassDescriptor,
            functionDescriptor: SimpleFunctionDescriptor,
        ) = !functionDescriptor.annotations.hasAnnotation(PLATFORM_DEPENDENT_ANNOTATION_FQ_NAME)
    }

    object AlwaysAvailable : FunctionAvailability {
        override fun isFunctionAvailable(
            classDescriptor: ClassDescriptor,
            functionDescriptor: SimpleFunctionDescriptor,
        ) = true
    }
}
