package ir.ac.jz.education.app.activity;

import android.content.Intent;

import java.util.Arrays;
import java.util.List;

import ir.ac.jz.education.app.R;
import unnamed.AppLock;
import unnamed.AppLockActivity;

public class CustomPinActivity extends AppLockActivity {

    @Override
    public List<Integer> getBackableTypes() {
        return Arrays.asList(AppLock.ENABLE_PINLOCK, AppLock.CHANGE_PIN, AppLock.DISABLE_PINLOCK, AppLock.UNLOCK_PIN);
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
     * When enabling, disabling or changing the PIN, back opens SettingActivity and this activity is
     * not finished. Only UNLOCK_PIN uses the default back handling, and any other type ignores the
     * key.
     */
    @Override
    public void onBackPressed() {

        switch (type) {
            case AppLock.ENABLE_PINLOCK:
            case AppLock.DISABLE_PINLOCK:
            case AppLock.CHANGE_PIN:
                Intent intent = new Intent(CustomPinActivity.this, SettingActivity.class);
                // CLEAR_TOP removes any activities above an existing SettingActivity in the task
                // instead of stacking a new copy on top.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
        }
        if (type == AppLock.UNLOCK_PIN)
            super.onBackPressed();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_pin;
    }
}
