// Stand-in for the data binding library's DataBindingUtil.
package androidx.databinding;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;

public class DataBindingUtil {

    /** Returns the binding that the layout root's tag names, each field set to the view of that id. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        try {
            T binding = (T) Class.forName(activity.getPackageName() + ".databinding." + root.getTag()).newInstance();
            for (Field field : binding.getClass().getFields()) {
                field.set(binding, root.findViewById(activity.getResources().getIdentifier(field.getName(), "id", activity.getPackageName())));
            }
            return binding;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
