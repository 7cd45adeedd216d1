/*
 * A sealed two-case result holding either a success value U or an error value V.
 */
package app.util.result

sealed class Result<out U, out V> {
    data class Success<U, V>(val value: U) : Result<U, V>()
    data class Error<U, V>(val value: V) : Result<U, V>()
}
