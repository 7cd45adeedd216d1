package app.io

import java.io.EOFException

import okio.Buffer

/**
 * Returns true if the prefix of this source appears to be text encoded in UTF-8.
 * It is intended as a heuristic for source streams that may be either text or
 * binary. It is not intended for reliable detection of text or binary files;
 * such determinations are inherently imprecise.
 *
 *
 * This method peeks a few bytes from the source to identify the data's
 * encoding. After it returns, the stream will return the same bytes as it
 * would have if this method had not been called.
 */
fun Buffer.isProbablyUtf8(): Boolean {
    try {
        val prefix = Buffer()
        // Only up to 64 bytes are copied into a separate buffer, so this buffer is never consumed.
        val byteCount = size.coerceAtMost(64L)
        copyTo(prefix, 0L, byteCount)
        // At most 16 code points are checked; one cut off at the 64-byte limit throws
        // EOFException.
        for (i in 0 until 16) {
            if (prefix.exhausted()) {
                break
            }
            val codePoint = prefix.readUtf8CodePoint()
            // Tabs, newlines and other whitespace controls pass; any other control character means
            // binary.
            if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                return false
            }
        }
        return true
    } catch (_: EOFException) {
        return false // Truncated UTF-8 sequence.
    }
}
