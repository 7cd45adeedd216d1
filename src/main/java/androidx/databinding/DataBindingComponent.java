package androidx.databinding;

/**
 * Per-app class that the data-binding compiler generates: the component handed to binding
 * classes. This app declares no instance binding adapters, so it has no methods.
 */
public interface DataBindingComponent {
}
