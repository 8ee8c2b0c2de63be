/*
 * Gives every screen an AppPreferences and the shared ApiService in onCreate, so subclasses must
 * call super.onCreate before using either. onCreate then asks six overridable getters for toolbar
 * images; all return null here. Each non-null image gets a click handler that either goes back or
 * opens MainActivity. AppToolbar wraps the support action bar for title and back-button changes
 * and is created on first request.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import ir.ac.jz.education.app.activity.MainActivity;

/**
 * Base of the app's screens: the preferences, the API service and the toolbar icons. Of each icon
 * pair that a screen hands in, the first goes back and the second opens the home screen.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected AppPreferences appPreferences;
    protected ApiService apiService;
    private AppToolbar appToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appPreferences = new AppPreferences(this);
        apiService = ApiManager.getInstance(this).getApiService();
        // The icons are read from the getters at this point of onCreate; any getter that returns
        // null at this moment leaves its icon without a handler.
        wireIcon(getPrimaryIcon(), false);
        wireIcon(getSecondaryIcon(), true);
        wireIcon(getNavIconLeft(), false);
        wireIcon(getNavIconRight(), true);
        wireIcon(getTopImage(), false);
        wireIcon(getBottomImage(), true);
    }

    private void wireIcon(ImageView icon, final boolean opensHome) {
        if (icon == null) {
            return;
        }
        icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (opensHome) {
                    Intent intent = new Intent(BaseActivity.this, MainActivity.class);
                    // With FLAG_ACTIVITY_CLEAR_TOP, the screens above an existing MainActivity in
                    // the task are closed rather than another home screen being stacked on top.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                } else {
                    // Goes through the activity's normal back handling, so any override of
                    // onBackPressed applies.
                    onBackPressed();
                }
            }
        });
    }

    protected ImageView getPrimaryIcon() {
        return null;
    }

    protected ImageView getSecondaryIcon() {
        return null;
    }

    protected ImageView getNavIconLeft() {
        return null;
    }

    protected ImageView getNavIconRight() {
        return null;
    }

    protected ImageView getTopImage() {
        return null;
    }

    protected ImageView getBottomImage() {
        return null;
    }

    /**
     * Created lazily, once per activity, and reused afterwards.
     */
    public AppToolbar getAppToolbar() {
        if (appToolbar == null) {
            appToolbar = new AppToolbar();
        }
        return appToolbar;
    }

    /**
     * The screen's title and back button, shown on the action bar.
     */
    public class AppToolbar {

        /**
         * Does nothing when there is no action bar, e.g. under a theme without one. It returns
         * this, so calls can be chained.
         */
        public AppToolbar setTitle(String title) {
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle(title);
            }
            return this;
        }

        public AppToolbar setBackButtonEnabled(boolean enabled) {
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(enabled);
            }
            return this;
        }
    }
}
