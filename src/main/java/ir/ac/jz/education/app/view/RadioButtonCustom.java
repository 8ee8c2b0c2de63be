/*
 * Radio button that applies the IRAN_Sans asset font outside edit mode. The one- and two-argument
 * constructors chain down to the three-argument one, so every path reaches super and applyFont.
 */
package ir.ac.jz.education.app.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import ir.ac.jz.education.app.R;

import android.support.v7.widget.AppCompatRadioButton;

public class RadioButtonCustom extends AppCompatRadioButton {

    public RadioButtonCustom(Context context) {
        this(context, null);
        applyFont();
    }

    public RadioButtonCustom(Context context, AttributeSet attrs) {
        // Passing R.attr.radioButtonStyle instead of 0 as the default style keeps the theme's
        // radio button styling.
        this(context, attrs, R.attr.radioButtonStyle);
    }

    public RadioButtonCustom(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyFont();
    }




    private void applyFont() {
        if (!this.isInEditMode()) {
            Typeface myTypeface = Typeface.createFromAsset(getContext()
                    .getAssets(), "fonts/IRAN_Sans.ttf");
            setTypeface(myTypeface);
        }
    }
}
