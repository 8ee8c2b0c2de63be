/*
 * Binds a view by replacing its click listener with one that logs the view id through
 * ViewBinderBase's log. It then forwards the click to the listener the view had before, if there
 * was one.
 */
package unnamed;

import android.view.View;

public class ButtonBinder extends ViewBinderBase {

    public ButtonBinder(InteractionListener listener, boolean debugMode, boolean shouldLog) {
        super(listener, debugMode, shouldLog);
    }

    @Override
    public <T extends View> void bind(T v) {
        // The delegate is read before setOnClickListener replaces it; the wrapper forwards to it.
        final View.OnClickListener delegate = ViewListenerProvider.getClickListener(v);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getId() is View.NO_ID (-1) for views that have no id.
                log("OnClick in Button with { id: " + view.getId() + " }");
                if (delegate != null) {
                    delegate.onClick(view);
                }
            }
        });
    }
}
