/*
 * Chooses the ViewBinder for a view by its type and returns null when the view is not supported,
 * so callers must handle null.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Spinner;

import java.util.Arrays;
import java.util.List;

public class ViewBinderFactory {

    public static ViewBinder create(View view, InteractionListener listener, boolean debugMode, boolean shouldLog) {
        // CompoundButton extends Button, so it is excluded here to reach its own branch; other
        // Buttons must have the exact class android.widget.Button or AppCompatButton, so a
        // subclass of either gets null.
        if (view instanceof Button && !(view instanceof CompoundButton)) {
            List< ViewMatchRule<String> > rules = Arrays.asList(
                    ViewMatchRule.ANDROID_BUTTON,
                    ViewMatchRule.APP_COMPAT_BUTTON
            );

            if (ViewMatcher.matchesAny(view, rules)) {
                return new ButtonBinder(listener, debugMode, shouldLog);
            } else {
                return null;
            }
        } else if (view instanceof SeekBar) {
            return new SeekBarBinder(listener, debugMode, shouldLog);
        } else if (view instanceof EditText) {
            return new EditTextWatcherBinder(listener, debugMode, shouldLog);
        } else if (view instanceof Spinner) {
            return new SpinnerBinder(listener, debugMode, shouldLog);
        } else if (view instanceof CompoundButton) {
            return new CompoundButtonBinder(listener, debugMode, shouldLog);
        } else {
            return null;
        }
    }
}
