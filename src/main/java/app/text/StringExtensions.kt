/*
 * Adds startsWithout to String; an empty prefix always gives false.
 */
package app.text

fun String.startsWithout(str: String): Boolean {
    return startsWith(str).not()
}
