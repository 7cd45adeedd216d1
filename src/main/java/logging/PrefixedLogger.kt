package logging

import android.util.Log

// Only wtf() writes to the log; the other levels build the prefixed tag and discard it.
internal class PrefixedLogger : LogSink {
    /**
     * Empty until setPrefix is called, so tags pass through unchanged.
     */
    private var prefix = ""

    override fun setPrefix(prefix: String) {
        this.prefix = prefix
    }

    override fun d(tag: String, message: String) {
        "$prefix$tag"
    }

    override fun e(tag: String, message: String) {
        "$prefix$tag"
    }

    override fun i(tag: String, message: String) {
        "$prefix$tag"
    }

    override fun v(tag: String, message: String) {
        "$prefix$tag"
    }

    override fun w(tag: String, message: String) {
        "$prefix$tag"
    }

    override fun wtf(tag: String, message: String) {
        // The prefix is joined to the tag with no separator: prefix "App:" and tag "Net" give
        // "App:Net".
        Log.wtf("$prefix$tag", message)
    }
}
