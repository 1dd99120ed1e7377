/* Stand-in for the androidx.databinding runtime's DataBindingComponent (not served). */
package androidx.databinding;

public interface DataBindingComponent {
}
