/*
 * Finds the Kotlin class descriptor for a Java class using the reflection internals. Source-origin
 * classes come straight from the resolver cache. Nested classes are found by resolving the outer
 * class and looking up the simple name in its inner-class scope. Top-level classes are found
 * through their package fragment, and null comes back whenever a step finds nothing.
 */
package app.rentato

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaResolverCache
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaPackageFragmentProvider
import kotlin.reflect.jvm.internal.impl.load.java.structure.LightClassOriginKind
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass

class JavaClassResolver(
    val packageFragmentProvider: LazyJavaPackageFragmentProvider,
    private val javaResolverCache: JavaResolverCache,
) {

    fun resolveClass(javaClass: JavaClass): ClassDescriptor? {
        val fqName = javaClass.fqName
        // A source-origin class with a known name takes only this path, so a null from the cache
        // is returned as is, without trying the lookups below.
        if (fqName != null && javaClass.lightClassOriginKind == LightClassOriginKind.SOURCE) {
            return javaResolverCache.getClassResolvedFromSource(fqName)
        }
        val outerJavaClass = javaClass.outerClass
        return when {
            outerJavaClass != null -> {
                // Each call climbs one nesting level, so for A.B.C it resolves A first, then finds
                // B inside A, then C inside B.
                val outerClass = resolveClass(outerJavaClass)
                val innerClasses = outerClass?.unsubstitutedInnerClassesScope

                innerClasses?.getContributedClassifier(
                    javaClass.name,
                    NoLookupLocation.FROM_JAVA_LOADER
                ) as? ClassDescriptor
            }
            else -> {
                fqName?.let { javaFqName ->
                    val packageFqName = javaFqName.parent()
                    val fragments = packageFragmentProvider.getPackageFragments(packageFqName)
                    // Only the first fragment for the package is consulted; an empty list yields
                    // null.
                    val fragment = fragments.firstOrNull()

                    if (fragment != null) {
                        fragment.`findClassifierByJavaClass$descriptors_jvm`(javaClass)
                    } else {
                        null
                    }
                }
            }
        }
    }
}
