/*
 * Text view that applies the bold IRAN_Sans asset font and right, vertically centred gravity in
 * each of its three constructors, except in edit mode.
 */
package ir.ac.jz.education.app.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;

import android.support.v7.widget.AppCompatTextView;

public class TvMessage extends AppCompatTextView {

    public TvMessage(Context context) {
        super(context);
        applyFont();
    }

    public TvMessage(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont();
    }

    public TvMessage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyFont();
    }

    private void applyFont() {
        if (!this.isInEditMode()) {
            Typeface myTypeface = Typeface.createFromAsset(getContext()
                    .getAssets(), "fonts/IRAN_Sans_Bold.ttf");
            this.setTypeface(myTypeface);
            // Set after super has applied XML attributes, so this gravity replaces any gravity
            // given in the layout.
            this.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        }
    }
}
