/*
 * Logs item selections in a Spinner by replacing its item-selected listener with a wrapper around
 * the one ViewListenerProvider returns; the wrapper logs, then forwards to that listener when it
 * is not null. Clearing the selection is forwarded but not logged.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

public class SpinnerBinder extends ViewBinderBase {
    public SpinnerBinder(InteractionListener listener, boolean debugMode, boolean shouldLog) {
        super(listener, debugMode, shouldLog);
    }

    @Override
    public <T extends View> void bind(T v) {
        final AdapterView.OnItemSelectedListener delegate = ViewListenerProvider.getItemSelectedListener(v);
        ItemSelectedListenerWrapper wrapper = new ItemSelectedListenerWrapper(delegate);

        final Spinner spinner = (Spinner) v;
        spinner.setOnItemSelectedListener(wrapper);

    }

    class ItemSelectedListenerWrapper implements AdapterView.OnItemSelectedListener{

        private final AdapterView.OnItemSelectedListener delegate;

        private ItemSelectedListenerWrapper(AdapterView.OnItemSelectedListener delegate) {
            this.delegate = delegate;
        }

        /**
         * The id is that of the selected item's view, not the Spinner's; a null view gives -1, so
         * selecting position 2 with no view logs { id: -1, position: 2 }.
         */
        private int getViewId(View view) {
            return view != null ? view.getId() : -1;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            String message = "OnItemSelected in Spinner with { id: " + getViewId(view) + ", position: " + position + " }";
            log(message);

            if (delegate != null) {
                delegate.onItemSelected(parent, view, position, id);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            if (delegate != null) {
                delegate.onNothingSelected(parent);
            }
        }
    }

}
