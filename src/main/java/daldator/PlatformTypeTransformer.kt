/*
 * Lets a caller rewrite the type computed for a class ID. The nested identity implementation
 * ignores the ClassId and returns the computed type unchanged.
 */
package daldator

import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.types.SimpleType

interface PlatformTypeTransformer {
    fun transformPlatformType(
        classId: ClassId,
        computedType: SimpleType,
    ): SimpleType

    object IdentityPlatformTypeTransformer : PlatformTypeTransformer {
        override fun transformPlatformType(
            classId: ClassId,
            computedType: SimpleType,
        ) = computedType
    }
}
