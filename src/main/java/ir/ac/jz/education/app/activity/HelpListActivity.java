/*
 * Menu of help entries; tapping any of the five wired views opens HelpActivity.
 */
package ir.ac.jz.education.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import ir.ac.jz.education.app.R;

import unnamed.BaseActivity;

public class HelpListActivity extends BaseActivity implements View.OnClickListener {



    /**
     * One handler serves all five views. Each listed id puts DEFAULT_HELP under the "Input" key
     * that HelpActivity reads, and the activity is started after the switch whatever the id.
     */
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(HelpListActivity.this, HelpActivity.class);
        switch (view.getId()) {
            case R.id.message:
            case R.id.help_item_1:
            case R.id.help_item_2:
            case R.id.help_item_3:
            case R.id.help_item_4:
                intent.putExtra("Input", HelpActivity.HelpItem.DEFAULT_HELP);
                break;
        }
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_help_list);
        super.onCreate(savedInstanceState);
        // Listeners are attached after setContentView, so findViewById can find the entries from
        // the inflated layout.
        findViewById(R.id.help_item_4).setOnClickListener(this);
        findViewById(R.id.message).setOnClickListener(this);
        findViewById(R.id.help_item_3).setOnClickListener(this);
        findViewById(R.id.help_item_2).setOnClickListener(this);
        findViewById(R.id.help_item_1).setOnClickListener(this);
    }

    //
    // Activity overrides.
    //

    @Override
    protected ImageView getNavIconLeft() {
        return findViewById(R.id.navIconLeft);
    }

    @Override
    protected ImageView getNavIconRight() {
        return findViewById(R.id.navIconRight);
    }

}
