// Stand-in for the data binding library's ViewDataBinding.
package androidx.databinding;

public abstract class ViewDataBinding {

    /** The layouts bind none. */
    public void executePendingBindings() {
    }
}
