/*
 * Adds an extension that hands each finished edit of an EditText to a String callback, leaving the
 * other watcher hooks empty.
 */
package ui.text

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

fun EditText.addAfterTextChangedAction(textChangedAction: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // A null Editable becomes an empty string, so the callback never receives null.
            textChangedAction(s?.toString() ?: "")
        }
    })
}
