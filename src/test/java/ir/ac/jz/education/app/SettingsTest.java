/*
 * Tests the settings screen: turning the PIN lock on and off through CustomPinActivity, backing
 * out of the keypad, the notifications switch, the timeout picker and signing out. The PIN state
 * is read through PinLockManager's AppLock, which both settings and the keypad use. togglePin does
 * the whole round trip: it takes the intent the PIN row started for a result, checks its type,
 * types digits on a real CustomPinActivity, and then hands RESULT_OK back to settings through the
 * shadow.
 */
package ir.ac.jz.education.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.NumberPicker;
import android.widget.Switch;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import ir.ac.jz.education.app.activity.CustomPinActivity;
import ir.ac.jz.education.app.activity.LoginActivity;
import ir.ac.jz.education.app.activity.SettingActivity;
import unnamed.AppLock;
import unnamed.AppPreferences;
import unnamed.PinLockManager;
import unnamed.PushNotifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private Application app;
    private SettingActivity settings;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        StubServerRule.signIn(new AppPreferences(app));
        // Built after signIn so the screen starts with a session; every test works on this one
        // activity.
        settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    private AppLock lock() {
        return PinLockManager.getInstance().getAppLock();
    }

    /**
     * Taps the PIN row, types the PINs on the keypad it opens and hands the result back.
     */
    private void togglePin(int expectedType, String... pins) {
        settings.findViewById(R.id.pin_switch_layout).performClick();
        Intent keypad = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertEquals(CustomPinActivity.class.getName(), keypad.getComponent().getClassName());
        // The type extra is 0 when enabling and 1 when disabling, as the two calls in the first
        // test expect.
        assertEquals(expectedType, keypad.getIntExtra("type", -1));
        CustomPinActivity pin = Robolectric.buildActivity(CustomPinActivity.class, keypad).setup().get();
        int[] keys = {R.id.pin_key_0, R.id.pin_key_1, R.id.pin_key_2, R.id.pin_key_3, R.id.pin_key_4,
                R.id.pin_key_5, R.id.pin_key_6, R.id.pin_key_7, R.id.pin_key_8, R.id.pin_key_9};
        for (String entry : pins) {
            for (char digit : entry.toCharArray()) {
                // digit - '0' turns a character into its key index; for example '7' clicks
                // pin_key_7.
                pin.findViewById(keys[digit - '0']).performClick();
            }
        }
        // After the last digit of the last entry, the keypad must have finished itself.
        assertTrue(pin.isFinishing());
        shadowOf(settings).receiveResult(keypad, Activity.RESULT_OK, null);
    }

    @Test
    public void aPinIsEnabledThroughTheKeypadAndDisabledAgain() {
        // Enabling types the PIN twice and disabling types it once; after each step the switch and
        // pin_label_btn must follow the lock.
        togglePin(0, "1357", "1357");
        assertTrue(lock().checkPasscode("1357"));
        assertTrue(((Switch) settings.findViewById(R.id.pin_switch)).isChecked());
        assertTrue(settings.findViewById(R.id.pin_label_btn).isEnabled());

        togglePin(1, "1357");
        assertFalse(lock().isPasscodeSet());
        assertFalse(((Switch) settings.findViewById(R.id.pin_switch)).isChecked());
        assertFalse(settings.findViewById(R.id.pin_label_btn).isEnabled());
    }

    @Test
    public void backingOutOfTheKeypadLeavesThePinOffAndOpensNoOtherKeypad() {
        settings.findViewById(R.id.pin_switch_layout).performClick();
        Intent keypad = shadowOf(settings).getNextStartedActivityForResult().intent;
        shadowOf(settings).receiveResult(keypad, Activity.RESULT_CANCELED, null);
        assertFalse(((Switch) settings.findViewById(R.id.pin_switch)).isChecked());
        // After a cancelled keypad the switch stays off, and no second keypad may have been
        // started for a result.
        assertNull(shadowOf(settings).getNextStartedActivityForResult());
    }

    @Test
    public void withNotificationsSwitchedOffATappedPushIsNotHandedOn() {
        // Tapping this row switches notifications off, after which a tapped push must start no
        // activity from the application.
        settings.findViewById(R.id.basic_switch_layout).performClick();
        PushNotifications.deliverTappedNotification("education://message/502");
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void theChosenTimeoutIsStoredInTheAppLock() {
        settings.findViewById(R.id.timeout_layout).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((NumberPicker) dialog.findViewById(R.id.num_picker)).setValue(2);
        dialog.findViewById(R.id.done_action).performClick();
        // Worked example: picker value 2 is stored as a 30 * 1000 ms timeout, and the label shows
        // timeout_options[2].
        assertEquals(30 * 1000, lock().getTimeout());
        assertEquals(app.getResources().getStringArray(R.array.timeout_options)[2],
                ((TextView) settings.findViewById(R.id.timeout_value)).getText().toString());
    }

    @Test
    public void signingOutClearsTheSessionAndOpensSignIn() {
        // A passcode is set first so the test can see that signing out clears it.
        lock().setPasscode("1357");
        settings.findViewById(R.id.logout_btn).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The looper is idled after the confirm button so any work that button posted has run
        // before the session is checked.
        ShadowLooper.idleMainLooper();
        assertFalse(new AppPreferences(app).isLoggedIn());
        assertFalse(lock().isPasscodeSet());
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The sign-in intent must carry FLAG_ACTIVITY_CLEAR_TASK besides clearing the login state
        // and the passcode.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
