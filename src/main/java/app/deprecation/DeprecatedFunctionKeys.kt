/*
 * Publishes one shared descriptor user-data key; each read returns that same object.
 */
package app.deprecation

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor

private val deprecatedFunctionKey = object : CallableDescriptor.UserDataKey<Any> {
}

val DEPRECATED_FUNCTION_KEY
    get() = deprecatedFunctionKey
