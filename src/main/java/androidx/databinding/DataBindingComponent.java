package androidx.databinding;

/**
 * The component interface the generated bindings take. No layout uses instance binding adapters,
 * so it declares no getters.
 */
public interface DataBindingComponent {
}
