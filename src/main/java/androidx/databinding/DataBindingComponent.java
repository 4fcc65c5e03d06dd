package androidx.databinding;

/** Holds the binding adapters of a layout; this app declares none. */
public interface DataBindingComponent {
}
