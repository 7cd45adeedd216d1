/*
 * Holds the fully qualified annotation name that ExcludesPlatformDependent looks for. JvmName sets
 * the Java facade class name.
 */
@file:JvmName("PlatformDependentAnnotations")

package daldator

import kotlin.reflect.jvm.internal.impl.name.FqName

val PLATFORM_DEPENDENT_ANNOTATION_FQ_NAME: FqName = FqName("kotlin.internal.PlatformDependent")
