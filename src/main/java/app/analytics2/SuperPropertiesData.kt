/*
 * Holds a user id and the referrer taken from a deep link.
 */
package app.analytics2

data class SuperPropertiesData(
    val tbUserId: Int, val referrer: String?
)
