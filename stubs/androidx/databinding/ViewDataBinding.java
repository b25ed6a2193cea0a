// Stand-in for the data binding library's ViewDataBinding (androidx.databinding), which no registry here serves.
package androidx.databinding;

public abstract class ViewDataBinding {

    /** Executes the pending bindings: none, as the layouts bind no expressions. */
    public void a() {
    }
}
