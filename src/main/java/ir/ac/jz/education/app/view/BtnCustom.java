/*
 * Button that sets its typeface to the IRAN_Sans font from the app's assets in each of its three
 * constructors. The font is skipped in the layout editor's edit mode.
 */
package ir.ac.jz.education.app.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import android.support.v7.widget.AppCompatButton;

public class BtnCustom extends AppCompatButton {

    public BtnCustom(Context context) {
        super(context);
        applyFont();
    }

    public BtnCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont();
    }

    public BtnCustom(Context context, AttributeSet attrs,
                     int defStyle) {
        super(context, attrs, defStyle);
        applyFont();
    }

    private void applyFont() {
        if (!this.isInEditMode()) {
            // Each instance loads a new Typeface from assets, and createFromAsset throws if the
            // file is missing.
            Typeface myTypeface = Typeface.createFromAsset(getContext()
                    .getAssets(), "fonts/IRAN_Sans.ttf");
            setTypeface(myTypeface);
        }
    }
}
