/*
 * Logs text edits in an EditText by registering the binder itself as a TextWatcher; only
 * onTextChanged writes a log line, and the other two callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

public class EditTextWatcherBinder extends ViewBinderBase implements TextWatcher{


    public EditTextWatcherBinder(InteractionListener listener, boolean debugMode, boolean shouldLog) {
        super(listener, debugMode, shouldLog);
    }

    /**
     * Holds the most recently bound view, whose id onTextChanged reports, so bind must run before
     * any callback arrives.
     */
    private EditText editText;

    @Override
    public <T extends View> void bind(T v) {
        editText = (EditText) v;
        editText.addTextChangedListener(this);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        log("OnTextChanged in EditText with { id: " + editText.getId() + " }");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // default implementation, do nothing
    }

    @Override
    public void afterTextChanged(Editable s) {
        // default implementation, do nothing
    }
}
