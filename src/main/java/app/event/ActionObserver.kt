package app.event

import androidx.lifecycle.Observer

/**
 * A one-time event carried by a LiveData (a click, a request to show something): the first
 * observer that reads it takes it, so it is not delivered again when an observer comes back.
 */
class Action<out T>(private val content: T) {
    private var handled = false

    fun takeIfNotHandled(): T? {
        if (handled) return null
        handled = true
        return content
    }
}

/**
 * Observes a LiveData of [Action]s and hands the value of each action not yet handled to
 * [onAction].
 */
class ActionObserver<T>(private val onAction: (T) -> Unit) : Observer<Action<T>> {
    override fun onChanged(value: Action<T>) {
        value.takeIfNotHandled()?.let(onAction)
    }
}
