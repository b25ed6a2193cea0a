// Stand-in for the data binding library's ViewDataBinding (androidx.databinding).
package androidx.databinding;

public abstract class ViewDataBinding {

    /** Executes pending bindings; the layouts bind none. */
    public void a() {
    }
}
