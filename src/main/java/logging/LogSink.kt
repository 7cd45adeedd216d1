/*
 * Contract for the sinks Log2 forwards to: six level methods that each take a tag and a message,
 * plus a prefix setter.
 */
package logging

interface LogSink {
    fun v(tag: String, message: String)
    fun d(tag: String, message: String)
    fun i(tag: String, message: String)
    fun w(tag: String, message: String)
    fun e(tag: String, message: String)
    fun wtf(tag: String, message: String)
    fun setPrefix(prefix: String)
}
