/*
 * Text view that applies the IRAN_Sans asset font in each of its three constructors, except in
 * edit mode.
 */
package ir.ac.jz.education.app.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import android.support.v7.widget.AppCompatTextView;

public class TvCustom extends AppCompatTextView {
	
	public TvCustom(Context context) {
		super(context);
		applyFont();
	}

	public TvCustom(Context context, AttributeSet attrs) {
		super(context, attrs);
		applyFont();
	}

	public TvCustom(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		applyFont();
	}

	private void applyFont() {
        if (!this.isInEditMode()) {
            // This runs after super has applied XML attributes, so a typeface set in XML is
            // overridden. A missing file makes createFromAsset throw.
            Typeface myTypeface = Typeface.createFromAsset(getContext()
                    .getAssets(), "fonts/IRAN_Sans.ttf");

            setTypeface(myTypeface);
        }
	}
}
