/*
 * Contract for code that adds class descriptors to a package. A caller can ask whether a package
 * and name should get a class, build one from its ClassId (null is allowed), and list all classes
 * added to a package.
 */
package daldator

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name

interface ClassDescriptorFactory {
    fun shouldCreateClass(
        packageFqName: FqName,
        name: Name,
    ): Boolean

    fun createClass(
        classId: ClassId,
    ): ClassDescriptor?

    fun getAllContributedClassesIfPossible(
        packageFqName: FqName,
    ): Collection<ClassDescriptor>
}
