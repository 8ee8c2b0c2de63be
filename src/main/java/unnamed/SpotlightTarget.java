/*
 * Describes one first-use help overlay and shows it around a view with the Spotlight library. Each
 * static instance pairs a usage id with title and description string resources. buildConfig turns
 * those into a SpotlightConfig with fixed colors, text sizes and animation timings, and show
 * passes that config and the usage id to SpotlightView.Builder. All eight shared instances use
 * distinct usage ids.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;

import com.wooplr.spotlight.SpotlightConfig;
import com.wooplr.spotlight.SpotlightView;
import com.wooplr.spotlight.utils.SpotlightListener;

public class SpotlightTarget {

    /**
     * Shared help targets; their usage ids differ in the leading name and share one suffix, and
     * each has its own title and description resources.
     */
    public static final SpotlightTarget introduce = new SpotlightTarget("introduce178RSWsWWr9l0", R.string.introduce_help_title, R.string.introduce_help_description);
    public static final SpotlightTarget hamburgerMenu = new SpotlightTarget("hamburgerMenu178RSWsWWr9l0", R.string.hamburger_menu_help_title, R.string.hamburger_menu_help_description);
    public static final SpotlightTarget messageFloatingMenu = new SpotlightTarget("messageFloatingMenu178RSWsWWr9l0", R.string.message_floating_menu_help_title, R.string.message_floating_menu_help_description);
    public static final SpotlightTarget selectionTabErrorFragment = new SpotlightTarget("selectionTabErrorFragment178RSWsWWr9l0", R.string.selection_tab_error_fragment_help_title, R.string.selection_tab_error_fragment_help_description);
    public static final SpotlightTarget selectedTabFragment = new SpotlightTarget("selectedTabFragment178RSWsWWr9l0", R.string.selected_tab_fragment_help_title, R.string.selected_tab_fragment_help_description);
    public static final SpotlightTarget selectionTabFragment = new SpotlightTarget("selectionTabFragment178RSWsWWr9l0", R.string.selection_tab_fragment_help_title, R.string.selection_tab_fragment_help_description);
    public static final SpotlightTarget selectionEnterButton = new SpotlightTarget("selectionEnterButton178RSWsWWr9l0", R.string.selection_enter_button_help_title, R.string.selection_enter_button_help_description);
    /**
     * Unlike the others, this one uses the exam reminder strings rather than separate help title
     * and description strings.
     */
    public static final SpotlightTarget alarmExam = new SpotlightTarget("alarmExam178RSWsWWr9l0", R.string.examReminder, R.string.examReminderHelp);

    private String usageId;
    private int titleRes;
    private int descriptionRes;

    public SpotlightTarget(String usageId, int titleRes, int descriptionRes) {
        this.usageId = usageId;
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
    }

    /**
     * Builds a new config on each call because the heading and subheading text are resolved from
     * the given context; touch and back press both dismiss the overlay.
     */
    private SpotlightConfig buildConfig(Context context) {
        SpotlightConfig config = new SpotlightConfig();
        config.setIntroAnimationDuration(400);
        config.setRevealAnimationEnabled(true);
        config.setPerformClick(true);
        config.setFadingTextDuration(400L);
        config.setHeadingTvColor(Color.parseColor("#eb273f"));
        config.setHeadingTvSize(32);
        config.setHeadingTvText(context.getString(titleRes));
        config.setSubHeadingTvColor(Color.parseColor("#ffffff"));
        config.setSubHeadingTvSize(16);
        config.setSubHeadingTvText(context.getString(descriptionRes));
        // Eight hex digits, so Color.parseColor reads the first pair as alpha for the mask.
        config.setMaskColor(Color.parseColor("#dc000000"));
        config.setLineAnimationDuration(400);
        config.setLineAndArcColor(Color.parseColor("#eb273f"));
        config.setDismissOnTouch(true);
        config.setDismissOnBackpress(true);
        return config;
    }

    public String getUsageId() {
        return usageId;
    }

    /**
     * Does nothing unless the view is VISIBLE, so INVISIBLE or GONE targets are skipped and the
     * listener is never called; otherwise the font is loaded from assets on each call.
     */
    public void show(Activity activity, View view, SpotlightListener listener) {
        if (view.getVisibility()==View.VISIBLE)
            new SpotlightView.Builder(activity)
                    .setConfiguration(buildConfig(activity))
                    .textGravity(Gravity.RIGHT)
                    .target(view)
                    .usageId(this.getUsageId())
                    .setListener(listener)
                    .setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/IRAN_Sans.ttf"))
                    .enableDismissAfterShown(true)
                    .show();


    }

}
