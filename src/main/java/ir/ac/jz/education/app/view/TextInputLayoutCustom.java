/*
 * Text input layout that reads an rtl flag from its XML attributes. Outside edit mode it applies
 * the IRAN_Sans asset font and, when the flag is set, forces right-to-left layout.
 */
package ir.ac.jz.education.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.support.design.widget.TextInputLayout;
import android.util.AttributeSet;
import android.view.View;

import ir.ac.jz.education.app.R;

public class TextInputLayoutCustom  extends TextInputLayout {
    /**
     * Only the attribute constructor reads this flag, so the one-argument constructor leaves it
     * false.
     */
    private boolean rtl;

    public TextInputLayoutCustom(Context context) {
        super(context);
        applyFont();
    }

    public TextInputLayoutCustom(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextInputLayoutCustom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TextInputLayoutCustom, 0, 0);
        try {
            // Defaults to false when the attribute is absent.
            rtl = a.getBoolean(R.styleable.TextInputLayoutCustom_rtl, false);
        } finally {
            // Recycling in finally returns the TypedArray to its pool even if reading the
            // attribute throws.
            a.recycle();
        }
        // Called after rtl is read, because applyFont checks the flag.
        applyFont();
    }

    private void applyFont() {
        if (!this.isInEditMode()) {
            // setLayoutDirection exists only from API 17 (JELLY_BEAN_MR1), so older devices keep
            // the default direction even when rtl is true.
            if(rtl && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
                this.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            Typeface myTypeface = Typeface.createFromAsset(getContext()
                    .getAssets(), "fonts/IRAN_Sans.ttf");

            setTypeface(myTypeface);
        }
    }
}
