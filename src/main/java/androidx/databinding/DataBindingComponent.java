package androidx.databinding;

/**
 * The component interface the data-binding compiler would generate for the app. The layouts here
 * use no binding adapters, so it declares nothing.
 */
public interface DataBindingComponent {
}
