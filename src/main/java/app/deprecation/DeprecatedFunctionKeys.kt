package app.deprecation

import kotlin.reflect.jvm.internal.impl.descriptors.a_2

private val deprecatedFunctionKey = object : a_2.a_3<Any>() {
}

/**
 * Every read returns the same single object held in the private property above.
 */
val DEPRECATED_FUNCTION_KEY
    get() = deprecatedFunctionKey
