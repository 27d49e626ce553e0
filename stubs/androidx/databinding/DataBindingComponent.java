// Stand-in for the androidx.databinding runtime, which is not served (the annotations come from databinding-common).
package androidx.databinding;

public interface DataBindingComponent {
}
