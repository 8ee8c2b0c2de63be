/*
 * Hosts three fragment tabs in a ViewPager linked to a TabLayout: a subject list, a final tree,
 * and a make-up tree. The screen opens on the third tab and walks the user through a three-step
 * spotlight tour of the tabs. setupPager fills SelectionPagerAdapter in tab order, so positions 0,
 * 1 and 2 used in onCreate mean the list, final and make-up tabs.
 */
package ir.ac.jz.education.app.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.wooplr.spotlight.utils.SpotlightListener;

import java.util.ArrayList;
import java.util.List;

import ir.ac.jz.education.app.R;

import unnamed.BaseActivity;
import unnamed.SpotlightTarget;
import unnamed.SubjectListFragment;
import unnamed.SubjectTreeFragment;
import unnamed.SubjectTreeRetryFragment;
import unnamed.TabLayoutHelper;

public class SelectionActivity extends BaseActivity {

    private ViewPager viewPager;
    private TabLayout tabLayout;
    private ImageView primaryIcon;
    private ImageView secondaryIcon;

    @Override
    protected ImageView getPrimaryIcon() {
        return primaryIcon;
    }

    @Override
    protected ImageView getSecondaryIcon() {
        return secondaryIcon;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The toolbar icons are looked up before super.onCreate, so the overridden getters already
        // return views if the base class asks for them.
        setContentView(R.layout.activity_selection);
        primaryIcon = findViewById(R.id.tool_bar_side_icon_1);
        secondaryIcon = findViewById(R.id.tool_bar_side_icon_2);
        super.onCreate(savedInstanceState);
        viewPager = findViewById(R.id.tabanim_viewpager);
        tabLayout = findViewById(R.id.tabanim_tabs);
        // The tabs are built from the adapter that setupPager sets right after. getTabAt(2) below
        // relies on all three tabs existing by then.
        tabLayout.setupWithViewPager(viewPager);
        setupPager(viewPager);
        tabLayout.getTabAt(2).select();
        // spotlight -------------------------------------------------------------------------------
        SpotlightTarget.selectionTabFragment.show(SelectionActivity.this, tabLayout.getTabAt(2).getCustomView(), new SpotlightListener() {
            @Override
            public void onUserClicked(String s) {
                SpotlightTarget.selectedTabFragment.show(SelectionActivity.this, tabLayout.getTabAt(1).getCustomView(), new SpotlightListener() {
                    @Override
                    public void onUserClicked(String s) {
                        SpotlightTarget.selectionTabErrorFragment.show(SelectionActivity.this, tabLayout.getTabAt(0).getCustomView(), null);
                    }
                });
            }
        });
        // spotlight -------------------------------------------------------------------------------
    }

    private void setupPager(ViewPager vp) {
        SelectionPagerAdapter adapter = new SelectionPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new SubjectListFragment(), getString(R.string.tab_text_list));
        adapter.addFragment(new SubjectTreeFragment(), getString(R.string.tab_text_final));
        adapter.addFragment(new SubjectTreeRetryFragment(), getString(R.string.tab_text_make_up));
        vp.setAdapter(adapter);
        // Styling runs after setAdapter, so the tabs it styles already exist.
        TabLayoutHelper.style(getApplicationContext(), tabLayout);
    }

    /**
     * Keeps fragments and titles in two parallel lists. addFragment appends to both, so index i is
     * always the page and the title of tab i.
     */
    class SelectionPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public SelectionPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        /**
         * The order of calls sets each tab's position. All adds happen before the adapter is
         * attached to the pager.
         */
        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

}
