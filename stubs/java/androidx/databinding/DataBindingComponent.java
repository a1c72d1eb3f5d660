// Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime), which no
// registry here serves: the members that the program's generated bindings call.
package androidx.databinding;

/** Carries an app's binding adapters; the program declares none, so it is never implemented. */
public interface DataBindingComponent {
}
