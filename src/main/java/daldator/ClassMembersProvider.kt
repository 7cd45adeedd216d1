/*
 * Gives the supertypes, function names, functions for one name, and constructors of a class
 * descriptor, each as a collection, so member lookups can be handed off per class. The nested
 * EmptyMembersProvider ignores its arguments and returns an empty list for every query.
 */
package daldator

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.types.KotlinType

interface ClassMembersProvider {
    fun getSupertypes(classDescriptor: ClassDescriptor): Collection<KotlinType>
    fun getFunctionsNames(classDescriptor: ClassDescriptor): Collection<Name>
    fun getFunctions(name: Name, classDescriptor: ClassDescriptor): Collection<SimpleFunctionDescriptor>
    fun getConstructors(classDescriptor: ClassDescriptor): Collection<ClassConstructorDescriptor>

    /**
     * Fits where a class should add no members. getFunctions returns nothing for any name, which
     * matches the empty result of getFunctionsNames.
     */
    object EmptyMembersProvider : ClassMembersProvider {
        override fun getSupertypes(classDescriptor: ClassDescriptor): Collection<KotlinType> = emptyList<KotlinType>()

        override fun getFunctionsNames(classDescriptor: ClassDescriptor): Collection<Name> = emptyList<Name>()

        override fun getFunctions(name: Name, classDescriptor: ClassDescriptor): Collection<SimpleFunctionDescriptor> = emptyList<SimpleFunctionDescriptor>()

        override fun getConstructors(classDescriptor: ClassDescriptor): Collection<ClassConstructorDescriptor> = emptyList<ClassConstructorDescriptor>()
    }
}
