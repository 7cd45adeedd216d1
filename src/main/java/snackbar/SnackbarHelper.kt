package snackbar

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ViewSnackbarBinding
import com.google.android.material.snackbar.Snackbar

/**
 * Builds a short snackbar that shows the app's own view_snackbar layout (one text view) in place
 * of the default snackbar content. The caller shows it.
 */
class SnackbarHelper {
    companion object {
        fun make(view: View, message: String): Snackbar {
            val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_SHORT)
            val layout = snackbar.view as ViewGroup
            layout.setBackgroundColor(Color.TRANSPARENT)
            layout.setPadding(0, 0, 0, 0)

            val binding = ViewSnackbarBinding.inflate(LayoutInflater.from(view.context), layout, false)
            binding.textView.text = message

            layout.removeAllViews()
            layout.addView(binding.root)
            return snackbar
        }
    }
}
