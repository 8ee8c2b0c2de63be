/*
 * Replaces the view of each tab present now with a centred TvCustom carrying the same text; run it
 * after all tabs are added, since tabs added later keep the default view.
 */
package unnamed;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.view.Gravity;

import ir.ac.jz.education.app.view.TvCustom;

public class TabLayoutHelper {

    /**
     * Gives each tab a custom view that shows its title in the app's font.
     */
    public static void style(Context context, TabLayout tabLayout) {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            TvCustom title = new TvCustom(context);
            title.setText(tab.getText());
            title.setGravity(Gravity.CENTER);
            tab.setCustomView(title);
        }
    }
}
