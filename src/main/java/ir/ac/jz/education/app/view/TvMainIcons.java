/*
 * Text view that styles itself in every constructor: IRAN_Sans font, text size 12, padding of 4 on
 * each side, right and vertically centred gravity, and a fixed color resource. All of this is
 * skipped in edit mode.
 */
package ir.ac.jz.education.app.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;

import ir.ac.jz.education.app.R;

import android.support.v7.widget.AppCompatTextView;

public class TvMainIcons extends AppCompatTextView {

    public TvMainIcons(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyStyle();
    }

    public TvMainIcons(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyStyle();
    }

    public TvMainIcons(Context context) {
        super(context);
        applyStyle();
    }

    private void applyStyle() {
        // These values are set after super has applied XML attributes, so they override XML
        // settings for the same properties.
        if (!this.isInEditMode()) {
            Typeface myTypeface = Typeface.createFromAsset(getContext()
                    .getAssets(), "fonts/IRAN_Sans.ttf");
            this.setTypeface(myTypeface);
            // setTextSize(float) takes scaled pixels, so this is 12sp.
            this.setTextSize(12);
            // setPadding takes raw pixels, so 4 is not scaled by screen density.
            this.setPadding(4,4,4,4);
            this.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            this.setTextColor(getResources().getColor(R.color.blue_light_on_primary));
        }
    }

}
