// Stand-in for the data binding library's DataBindingUtil.
package androidx.databinding;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;

public class DataBindingUtil {

    /** Sets the layout as content; returns the binding that its root's tag names, each field set to the view of that id. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T setContentView(final Activity activity, final int layoutId) {
        activity.setContentView(layoutId);
        final View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        try {
            final T binding = (T) Class.forName(activity.getPackageName() + ".databinding." + root.getTag()).newInstance();
            for (Field field : binding.getClass().getFields()) {
                field.set(binding, root.findViewById(activity.getResources().getIdentifier(field.getName(), "id", activity.getPackageName())));
            }
            return binding;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
