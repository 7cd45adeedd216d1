package daldator

import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.types.e0_2

/**
 * Lets the type computed for a class id be replaced.
 */
interface PlatformTypeTransformer {
    fun transformPlatformType(
        classId: ClassId,
        computedType: e0_2,
    ): e0_2

    /**
     * Returns the computed type unchanged for every class id.
     */
    object IdentityPlatformTypeTransformer : PlatformTypeTransformer {
        override fun transformPlatformType(
            classId: ClassId,
            computedType: e0_2,
        ) = computedType
    }
}
