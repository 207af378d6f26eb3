// Stand-in for androidx.databinding.DataBindingComponent (data binding runtime, not served here):
// the bindings only pass it along; every caller passes null.
package androidx.databinding;

public interface DataBindingComponent {
}
