// Stand-in for the data binding runtime (androidx.databinding:databinding-runtime, not served by the registry).
package androidx.databinding;

/** The app's binding adapters are all static, so a component declares nothing. */
public interface DataBindingComponent {
}
