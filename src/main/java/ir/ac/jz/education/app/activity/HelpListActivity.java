package ir.ac.jz.education.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import ir.ac.jz.education.app.R;

import unnamed.BaseActivity;

/**
 * Each registered entry opens HelpActivity. Every entry currently passes DEFAULT_HELP.
 */
public class HelpListActivity extends BaseActivity implements View.OnClickListener {



    @Override
    public void onClick(View view) {
        Intent intent = new Intent(HelpListActivity.this, HelpActivity.class);
        // Only these five ids are registered in onCreate. Any other id would start HelpActivity
        // without the "Input" extra it requires.
        switch (view.getId()) {
            case R.id.message:
            case 2131820827:
            case 2131820828:
            case 2131820829:
            case 2131820830:
                intent.putExtra("Input", HelpActivity.HelpItem.DEFAULT_HELP);
                break;
        }
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(2130968607);
        super.onCreate(savedInstanceState);
        // The ids registered here must match the case labels in onClick.
        findViewById(2131820830).setOnClickListener(this);
        findViewById(R.id.message).setOnClickListener(this);
        findViewById(2131820829).setOnClickListener(this);
        findViewById(2131820828).setOnClickListener(this);
        findViewById(2131820827).setOnClickListener(this);
    }

    //
    // Activity overrides.
    //

    @Override
    protected ImageView getNavIconLeft() {
        return (ImageView) findViewById(2131820812);
    }

    @Override
    protected ImageView getNavIconRight() {
        return (ImageView) findViewById(2131820813);
    }

}
