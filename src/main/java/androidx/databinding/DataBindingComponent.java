/*
 * Exposes the app's binding adapters; the view binder defaults to that same object.
 */
package androidx.databinding;

public interface DataBindingComponent {
    binding.AppBindingAdapters getBindingAdapters();

    default app.koin.ViewBinder getViewBinder() {
        return getBindingAdapters();
    }
}
