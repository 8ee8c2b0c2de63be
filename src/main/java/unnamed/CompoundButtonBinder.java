/*
 * Logs check-state changes of a CompoundButton while keeping its existing behaviour: bind looks up
 * the listener already attached through ViewListenerProvider, wraps it, and installs the wrapper
 * in its place. Each change is logged first and then forwarded to the earlier listener, if there
 * was one.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;

public class CompoundButtonBinder extends ViewBinderBase{


    public CompoundButtonBinder(InteractionListener listener, boolean debugMode, boolean shouldLog) {
        super(listener, debugMode, shouldLog);
    }

    @Override
    public <T extends View> void bind(T v) {
        final CompoundButton.OnCheckedChangeListener delegate = ViewListenerProvider.getCheckedChangeListener(v);
        CheckedChangeListenerWrapper wrapper = new CheckedChangeListenerWrapper(delegate);

        final CompoundButton compoundButton = (CompoundButton) v;

        compoundButton.setOnCheckedChangeListener(wrapper);
    }

    /**
     * Inner, not static, so it can call the enclosing binder's log; a null delegate is allowed and
     * simply skipped.
     */
    class CheckedChangeListenerWrapper implements  CompoundButton.OnCheckedChangeListener {
        private final CompoundButton.OnCheckedChangeListener delegate;

        private CheckedChangeListenerWrapper(CompoundButton.OnCheckedChangeListener delegate) {
            this.delegate = delegate;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            String message = describe(buttonView, isChecked);
            log(message);

            if (delegate != null) {
                delegate.onCheckedChanged(buttonView, isChecked);
            }
        }

        private String describe(CompoundButton buttonView, boolean isChecked) {
            // For a view with id 7 turned on, the message ends with { id: 7, checked: true }.
            return "OnCheckedChanged in CompoundButton (Switch / SwitchCompat) with { id: " + buttonView.getId() + ", checked: " + isChecked + " }";
        }
    }
}
