/*
 * Stand-in for the PIN lock library's keypad screen. Its type (intent extra "type") says what the
 * entered PIN does: 0 enable (entered twice), 1 disable, 2 change (old PIN, then the new one
 * twice), 3 confirm, 4 unlock. The subclass gives the layout, which holds pin_prompt, pin_dots,
 * pin_logo and the keys pin_key_0 .. pin_key_9 and pin_key_delete.
 */
package unnamed;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public abstract class AppLockActivity extends AppCompatActivity implements View.OnClickListener {

    private static final int[] KEYS = {R.id.pin_key_0, R.id.pin_key_1, R.id.pin_key_2, R.id.pin_key_3,
            R.id.pin_key_4, R.id.pin_key_5, R.id.pin_key_6, R.id.pin_key_7, R.id.pin_key_8, R.id.pin_key_9};

    protected int type;
    private AppLock appLock;
    private String entered = "";
    private String firstEntry;
    private int attempts;
    private TextView promptView;
    private TextView dotsView;

    public abstract List<Integer> getBackableTypes();

    public abstract void onPinFailure(int attempts);

    public abstract void onPinSuccess(int attempts);

    public abstract void showForgotDialog();

    public abstract int getContentView();

    public int getPinLength() {
        return 4;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentView());
        type = getIntent().getIntExtra("type", AppLock.UNLOCK_PIN);
        appLock = PinLockManager.getInstance().getAppLock();
        promptView = findViewById(R.id.pin_prompt);
        dotsView = findViewById(R.id.pin_dots);
        ImageView logo = findViewById(R.id.pin_logo);
        if (appLock.getLogoId() != 0) {
            logo.setImageResource(appLock.getLogoId());
        }
        for (int key : KEYS) {
            findViewById(key).setOnClickListener(this);
        }
        findViewById(R.id.pin_key_delete).setOnClickListener(this);
        showPrompt(type == AppLock.ENABLE_PINLOCK ? R.string.pin_prompt_new : R.string.pin_prompt_enter);
    }

    private void showPrompt(int textRes) {
        promptView.setText(textRes);
        dotsView.setText("");
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.pin_key_delete) {
            if (entered.length() > 0) {
                entered = entered.substring(0, entered.length() - 1);
            }
        } else {
            for (int digit = 0; digit < KEYS.length; digit++) {
                if (KEYS[digit] == view.getId()) {
                    entered += digit;
                }
            }
        }
        dotsView.setText(new String(new char[entered.length()]).replace('\0', '●'));
        if (entered.length() == getPinLength()) {
            String pin = entered;
            entered = "";
            onPinEntered(pin);
        }
    }

    private void onPinEntered(String pin) {
        switch (type) {
            case AppLock.ENABLE_PINLOCK:
                if (firstEntry == null) {
                    firstEntry = pin;
                    showPrompt(R.string.pin_prompt_confirm);
                } else if (firstEntry.equals(pin)) {
                    appLock.setPasscode(pin);
                    succeed();
                } else {
                    firstEntry = null;
                    fail(R.string.pin_prompt_new);
                }
                break;
            case AppLock.DISABLE_PINLOCK:
                if (appLock.checkPasscode(pin)) {
                    appLock.setPasscode(null);
                    succeed();
                } else {
                    fail(R.string.pin_prompt_enter);
                }
                break;
            case AppLock.CHANGE_PIN:
                if (appLock.checkPasscode(pin)) {
                    type = AppLock.ENABLE_PINLOCK;
                    showPrompt(R.string.pin_prompt_new);
                } else {
                    fail(R.string.pin_prompt_enter);
                }
                break;
            default:
                if (appLock.checkPasscode(pin)) {
                    appLock.setLastActiveNow();
                    succeed();
                } else {
                    fail(R.string.pin_prompt_enter);
                }
        }
    }

    private void succeed() {
        onPinSuccess(attempts);
        setResult(RESULT_OK);
        finish();
    }

    private void fail(int promptRes) {
        attempts++;
        onPinFailure(attempts);
        showPrompt(promptRes);
        promptView.setText(getString(R.string.pin_wrong) + " " + getString(promptRes));
    }

    /**
     * Back closes the screen for the backable types; on the unlock screen it leaves the app
     * instead, so the locked screen is not shown.
     */
    @Override
    public void onBackPressed() {
        if (type == AppLock.UNLOCK_PIN) {
            moveTaskToBack(true);
        } else if (getBackableTypes().contains(type)) {
            super.onBackPressed();
        }
    }
}
