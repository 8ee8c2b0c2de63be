/*
 * Stand-in for the spotlight help library: an overlay over the whole screen in the mask colour,
 * with the heading and the text, shown once per usage id (remembered in preferences). A touch
 * dismisses it and tells the listener.
 */
package com.wooplr.spotlight;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wooplr.spotlight.utils.SpotlightListener;

public class SpotlightView extends FrameLayout {

    private SpotlightView(Context context) {
        super(context);
    }

    public static class Builder {
        private final Activity activity;
        private SpotlightConfig config = new SpotlightConfig();
        private int textGravity;
        private View target;
        private String usageId;
        private SpotlightListener listener;
        private Typeface typeface;
        private boolean dismissAfterShown;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setConfiguration(SpotlightConfig config) {
            this.config = config;
            return this;
        }

        public Builder textGravity(int gravity) {
            this.textGravity = gravity;
            return this;
        }

        public Builder target(View target) {
            this.target = target;
            return this;
        }

        public Builder usageId(String usageId) {
            this.usageId = usageId;
            return this;
        }

        public Builder setListener(SpotlightListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setTypeface(Typeface typeface) {
            this.typeface = typeface;
            return this;
        }

        public Builder enableDismissAfterShown(boolean dismissAfterShown) {
            this.dismissAfterShown = dismissAfterShown;
            return this;
        }

        private TextView text(String value, int color, int size) {
            TextView view = new TextView(activity);
            view.setText(value);
            view.setTextColor(color);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
            view.setGravity(textGravity);
            if (typeface != null) {
                view.setTypeface(typeface);
            }
            return view;
        }

        /**
         * Shows the overlay unless this usage id was shown before. Returns null when it is not
         * shown.
         */
        public SpotlightView show() {
            android.content.SharedPreferences shown = activity.getSharedPreferences("Spotlight", Context.MODE_PRIVATE);
            if (target == null || shown.getBoolean(usageId, false)) {
                return null;
            }
            shown.edit().putBoolean(usageId, true).apply();
            final SpotlightView view = new SpotlightView(activity);
            // The target is neither lit nor cut out of the mask here, unlike the library, which
            // shows the target through a circular opening and draws an animated line from it to
            // the heading.
            view.setBackgroundColor(config.getMaskColor());
            LinearLayout texts = new LinearLayout(activity);
            texts.setOrientation(LinearLayout.VERTICAL);
            texts.setPadding(48, 48, 48, 48);
            texts.addView(text(config.getHeadingTvText(), config.getHeadingTvColor(), config.getHeadingTvSize()));
            texts.addView(text(config.getSubHeadingTvText(), config.getSubHeadingTvColor(), config.getSubHeadingTvSize()));
            view.addView(texts);
            view.setClickable(true);
            if (config.isDismissOnTouch() || dismissAfterShown) {
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View clicked) {
                        ((ViewGroup) view.getParent()).removeView(view);
                        if (listener != null) {
                            listener.onUserClicked(usageId);
                        }
                    }
                });
            }
            ((ViewGroup) activity.getWindow().getDecorView()).addView(view,
                    new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            return view;
        }
    }
}
