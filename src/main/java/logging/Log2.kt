/*
 * Static logging entry point that forwards every call to one replaceable LogSink. It starts with
 * SilentLogger until init or showLog puts in a PrefixedLogger. The Exception overloads log only
 * the text from toMessage.
 */
package logging

import com.valvalix.InstaWash.BuildConfig

object Log2 {
    private var logger: LogSink = SilentLogger()

    fun init() {
        // BUILD_TYPE is compared ignoring case, so "Debug" also selects PrefixedLogger.
        logger = if (BuildConfig.BUILD_TYPE.equals("debug", true))
            PrefixedLogger()
        else SilentLogger()
    }

    @JvmStatic
    fun setPrefix(prefix: String) {
        logger.setPrefix(prefix)
    }

    @JvmStatic
    fun v(tag: String, message: String) {
        logger.v(tag, message)
    }

    @JvmStatic
    fun d(tag: String, message: String) {
        logger.d(tag, message)
    }

    @JvmStatic
    fun i(tag: String, message: String) {
        logger.i(tag, message)
    }

    @JvmStatic
    fun w(tag: String, message: String) {
        logger.w(tag, message)
    }

    @JvmStatic
    fun e(tag: String, message: String) {
        logger.e(tag, message)
    }

    @JvmStatic
    fun wtf(tag: String, message: String) {
        logger.wtf(tag, message)
    }

    @JvmStatic
    fun d(tag: String, exception: Exception) {
        logger.d(tag, exception.toMessage())
    }

    @JvmStatic
    fun e(tag: String, exception: Exception) {
        logger.e(tag, exception.toMessage())
    }

    @JvmStatic
    fun showLog(show: Boolean) {
        // Passing false keeps whichever sink is already in place.
        if (show) {
            logger = PrefixedLogger()
        }
    }
}
