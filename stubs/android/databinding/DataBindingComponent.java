// Stands in for the Android data binding library runtime (generated per app): no instance adapters here.
package android.databinding;

public interface DataBindingComponent {
}
