package androidx.databinding;

/**
 * The app's binding component: generated per app by the data-binding compiler; this app has no
 * instance binding adapters, so it declares none.
 */
public interface DataBindingComponent {
}
