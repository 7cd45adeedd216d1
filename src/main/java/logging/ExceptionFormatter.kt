/*
 * Returns an exception's localized message, or "Unknown Exception" when the receiver or its
 * message is null.
 */
@file:JvmName("ExceptionFormatter")

package logging

fun Exception?.toMessage(): String {
    return this?.localizedMessage ?: "Unknown Exception"
}
