// Stand-in for the data binding library's ViewDataBinding.
package androidx.databinding;

public abstract class ViewDataBinding {

    public void executePendingBindings() {
    }
}
