/*
 * Pulls the listener a view holds now out of private framework fields by reflection, except the
 * item-selected listener, which AdapterView exposes through a public getter. Every reflective read
 * goes through readField, which turns any failure into null.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import java.lang.reflect.Field;

/**
 * Reads the listener a view holds now, so that a binder can wrap it. Null where there is none or
 * where the field can't be read.
 */
public class ViewListenerProvider {

    private static Object readField(Class<?> owner, Object target, String name) {
        if (target == null) {
            return null;
        }
        try {
            Field field = owner.getDeclaredField(name);
            // setAccessible is needed because these fields are private; where the platform
            // refuses, the RuntimeException is caught and the result is null.
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    public static View.OnClickListener getClickListener(View view) {
        Object listenerInfo = readField(View.class, view, "mListenerInfo");
        if (listenerInfo == null) {
            return null;
        }
        // The click listener sits one level down, in the object held by mListenerInfo, so that
        // object's own class is searched for mOnClickListener.
        return (View.OnClickListener) readField(listenerInfo.getClass(), listenerInfo, "mOnClickListener");
    }

    public static CompoundButton.OnCheckedChangeListener getCheckedChangeListener(View view) {
        return (CompoundButton.OnCheckedChangeListener) readField(CompoundButton.class, view, "mOnCheckedChangeListener");
    }

    public static SeekBar.OnSeekBarChangeListener getSeekBarListener(View view) {
        return (SeekBar.OnSeekBarChangeListener) readField(SeekBar.class, view, "mOnSeekBarChangeListener");
    }

    public static AdapterView.OnItemSelectedListener getItemSelectedListener(View view) {
        // Unlike the others this casts directly, so the view must be an AdapterView.
        return ((AdapterView<?>) view).getOnItemSelectedListener();
    }
}
