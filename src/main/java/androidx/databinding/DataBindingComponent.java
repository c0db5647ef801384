package androidx.databinding;

/**
 * The app's binding component. The data-binding compiler generates it with one getter per class
 * of instance binding adapters; the app's adapters are all static, so it has no members.
 */
public interface DataBindingComponent {
}
