/*
 * Logs progress changes on a SeekBar while keeping the behaviour of the listener it already had:
 * bind wraps the listener supplied by ViewListenerProvider and installs the wrapper instead. Only
 * onProgressChanged is logged; the touch start and stop callbacks are just forwarded.
 */
package unnamed;

import android.view.View;
import android.widget.SeekBar;

public class SeekBarBinder extends ViewBinderBase {
    public SeekBarBinder(InteractionListener listener, boolean debugMode, boolean shouldLog) {
        super(listener, debugMode, shouldLog);
    }

    @Override
    public <T extends View> void bind(T v) {
        final SeekBar.OnSeekBarChangeListener delegate = ViewListenerProvider.getSeekBarListener(v);
        SeekBarListenerWrapper wrapper = new SeekBarListenerWrapper(delegate);

        final SeekBar seekBar = (SeekBar) v;
        seekBar.setOnSeekBarChangeListener(wrapper);
    }

     /**
      * Inner class so it can call the binder's log; delegate may be null, and every callback
      * checks it before forwarding.
      */
     class SeekBarListenerWrapper implements SeekBar.OnSeekBarChangeListener{
        private final SeekBar.OnSeekBarChangeListener delegate;

        public SeekBarListenerWrapper(SeekBar.OnSeekBarChangeListener delegate) {
            this.delegate = delegate;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Reads progress from the SeekBar itself, so moving a view with id 5 to 30 logs id: 5
            // and progress: 30.
            String message = "OnProgressChanged in SeekBar with { id: " + seekBar.getId() + ", progress: " + seekBar.getProgress() + " }";
            log(message);

            if (delegate != null) {
                delegate.onProgressChanged(seekBar, progress, fromUser);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            if (delegate != null) {
                delegate.onStartTrackingTouch(seekBar);
            }
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            if (delegate != null) {
                delegate.onStopTrackingTouch(seekBar);
            }
        }
    }

}
