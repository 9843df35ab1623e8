package androidx.databinding;

public interface DataBindingComponent {
    binding.AppBindingAdapters a();

    default app.koin.ViewBinder getViewBinder() {
        return a();
    }
}
