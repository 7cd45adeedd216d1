/*
 * Sink whose every method, setPrefix included, does nothing. Log2 uses it before init and when the
 * build type is not debug.
 */
package logging

internal class SilentLogger : LogSink {
    override fun setPrefix(prefix: String) {
    }

    override fun v(tag: String, message: String) {
    }

    override fun d(tag: String, message: String) {
    }

    override fun i(tag: String, message: String) {
    }

    override fun w(tag: String, message: String) {
    }

    override fun e(tag: String, message: String) {
    }

    override fun wtf(tag: String, message: String) {
    }
}
