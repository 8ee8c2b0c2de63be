package ir.ac.jz.education.app.activity;

import android.content.Intent;

import java.util.Arrays;
import java.util.List;

import ir.ac.jz.education.app.R;
import unnamed.AppLockActivity;

public class CustomPinActivity extends AppLockActivity {

    @Override
    public List<Integer> getBackableTypes() {
        return Arrays.asList(0, 2, 1, 4);
    }

    @Override
    public int getPinLength() {
        return super.getPinLength();
    }

    @Override
    public void onPinFailure(int attempts) {

    }

    @Override
    public void onPinSuccess(int attempts) {
    }

    @Override
    public void showForgotDialog() {
    }

    /**
     * For type 0, 1 or 2, back opens SettingActivity and this activity is not finished. Only type ==
     * 4 uses the default back handling, and any other value ignores the key.
     */
    @Override
    public void onBackPressed() {

        switch (type) {
            case 0:
            case 1:
            case 2:
                Intent intent = new Intent(CustomPinActivity.this, SettingActivity.class);
                // CLEAR_TOP removes any activities above an existing SettingActivity in the task
                // instead of stacking a new copy on top.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
        }
        if (type == 4)
            super.onBackPressed();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_pin;
    }
}
