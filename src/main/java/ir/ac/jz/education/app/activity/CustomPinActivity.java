package ir.ac.jz.education.app.activity;

import android.content.Intent;

import java.util.Arrays;
import java.util.List;

import ir.ac.jz.education.app.R;
import unnamed.aaq;

public class CustomPinActivity extends aaq {

    @Override
    public List<Integer> f() {
        return Arrays.asList(0, 2, 1, 4);
    }

    @Override
    public int l() {
        return super.l();
    }

    @Override
    public void b(int length) {

    }

    @Override
    public void c(int requestCode) {
    }

    @Override
    public void g() {
    }

    /**
     * For l of 0, 1 or 2, back opens SettingActivity and this activity is not finished. Only l ==
     * 4 uses the default back handling, and any other value ignores the key.
     */
    @Override
    public void onBackPressed() {

        switch (l) {
            case 0:
            case 1:
            case 2:
                Intent intent = new Intent(CustomPinActivity.this, SettingActivity.class);
                // CLEAR_TOP removes any activities above an existing SettingActivity in the task
                // instead of stacking a new copy on top.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
        }
        if (l == 4)
            super.onBackPressed();
    }

    @Override
    public int k() {
        return R.layout.activity_pin;
    }
}
