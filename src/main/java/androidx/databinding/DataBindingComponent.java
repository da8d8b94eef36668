package androidx.databinding;

/**
 * The app's binding component, the type the data binding compiler generates for the layouts. It
 * would hold one getter per binding-adapter class that has instance adapter methods; every adapter
 * the layouts use is static (HeaderRenderer, sneak peek BindingAdapters, androidx adapters), so it
 * has none.
 */
public interface DataBindingComponent {
}
