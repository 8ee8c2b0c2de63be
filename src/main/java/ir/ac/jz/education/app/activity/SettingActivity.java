/*
 * Settings screen with three groups. The first is a notification switch and a notification-sound
 * switch, stored through FeatureToggles. The second is the PIN lock switch, the change-PIN label
 * and the lock timeout, all backed by the AppLock from PinLockManager. The third is a logout
 * button. The PIN state is never changed here directly: the switch and the label open
 * CustomPinActivity with request code 1121, and onActivityResult re-reads isPasscodeSet to sync
 * the screen. Timeouts are stored in milliseconds and shown as an index into the timeout_options
 * array, converted by timeoutToIndex and indexToTimeout.
 */
package ir.ac.jz.education.app.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.Switch;
import android.widget.TextView;

import ir.ac.jz.education.app.R;
import ir.ac.jz.education.app.view.SwitchCustom;
import ir.ac.jz.education.app.view.TvCustomBold;

import unnamed.AppLock;
import unnamed.PinLockManager;
import unnamed.BaseActivity;
import unnamed.FeatureToggles;

public class SettingActivity extends BaseActivity {

    private ImageView primaryIcon;
    private ImageView secondaryIcon;
    private TextView logoutButton;
    private Switch notificationSwitch;
    private Switch soundSwitch;
    private LinearLayout notificationSwitchRow;
    private LinearLayout soundSwitchRow;
    private SwitchCustom pinSwitch;
    private TextView pinLabel;
    private TextView timeoutValue;
    private LinearLayout timeoutLayout;
    private LinearLayout pinSwitchRow;
    private TextView pinStatusLabel;
    private TextView dependentLabel;

    /**
     * Maps a stored timeout in milliseconds to its row in timeout_options. For example, 30 * 1000
     * = 30000 gives 2, and 15 * 60 * 60 * 1000 = 54000000 gives 6. Any value not in the table also
     * gives 0, so an unknown stored timeout still yields an index the picker and label can use.
     */
    public static int timeoutToIndex(long timeout) {
        // 889032704 is the value stored when no timeout is chosen
        if (timeout == 889032704L)
            return 0;
        else if (timeout == 15 * 1000)
            return 1;
        else if (timeout == 30 * 1000)
            return 2;
        else if (timeout == 60 * 1000)
            return 3;
        else if (timeout == 120 * 1000)
            return 4;
        else if (timeout == 300 * 1000)
            return 5;
        else if (timeout == 15 * 60 * 60 * 1000)
            return 6;
        else if (timeout == 60 * 60 * 60 * 1000)
            return 7;
        else return 0;
    }

    /**
     * Inverse of timeoutToIndex for indices 1 to 7, so indexToTimeout(timeoutToIndex(t)) returns t
     * for every listed value. Index 0, or any index outside 1 to 7, returns the value that
     * timeoutToIndex maps back to 0.
     */
    public static long indexToTimeout(int index) {
        switch (index) {
            case 1:
                return 15 * 1000;
            case 2:
                return 30 * 1000;
            case 3:
                return 60 * 1000;
            case 4:
                return 120 * 1000;
            case 5:
                return 300 * 1000;
            case 6:
                return 15 * 60 * 60 * 1000;
            case 7:
                // The products are computed as int and widened on return. The largest, 60 * 60 *
                // 60 * 1000 = 216000000, is still below Integer.MAX_VALUE, so it does not
                // overflow.
                return 60 * 60 * 60 * 1000;
            default:
                return 889032704L;
        }
    }

    /**
     * Opens a picker limited to 0 through options.length - 1, starting on the row for the current
     * timeout. Wrapping is off, so scrolling stops at both ends. Only the done icon saves: it
     * stores the chosen duration and updates the label. Closing the dialog any other way changes
     * nothing.
     */
    private void showTimeoutDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.setTitle(getString(R.string.apply_timeout_duration));
        dialog.setContentView(R.layout.timout_num_pick);
        final ImageView done = dialog.findViewById(R.id.done_action);
        final NumberPicker picker = dialog.findViewById(R.id.num_picker);
        final String[] options = getResources().getStringArray(R.array.timeout_options);
        picker.setMaxValue(options.length - 1);
        picker.setMinValue(0);
        picker.setDisplayedValues(options);
        picker.setWrapSelectorWheel(false);
        picker.setValue(timeoutToIndex(PinLockManager.getInstance().getAppLock().getTimeout()));
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PinLockManager.getInstance().getAppLock().setTimeout(indexToTimeout(picker.getValue()));
                timeoutValue.setText(options[picker.getValue()]);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Builds a confirmation dialog with a custom styled title. Only the positive button logs out;
     * the negative button just closes the dialog.
     */
    private void showLogoutDialog() {
        TvCustomBold dialogTitle = new TvCustomBold(this);
        dialogTitle.setText(R.string.logout_dialog_title);
        dialogTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        dialogTitle.setPadding(20, 20, 20, 20);
        dialogTitle.setGravity(Gravity.CENTER);
        dialogTitle.setBackgroundResource(R.drawable.dialog_title_round);
        dialogTitle.setTextColor(getResources().getColor(R.color.alabaster));
        AlertDialog alertDialog = new AlertDialog.Builder(SettingActivity.this)
                .setCustomTitle(dialogTitle)
                .setMessage(R.string.logout_dialog_message)
                .setNegativeButton(R.string.exit_dialog_cancel, null)
                .setPositiveButton(R.string.logout_dialog_btn, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface arg0, int arg1) {
                        // clear session
                        appPreferences.setAccessToken("string preference unavailable");
                        appPreferences.setWaitingForSms(false);
                        PinLockManager.getInstance().getAppLock().setPasscode(null);
                        // open the login screen in a new task
                        Intent intent = new Intent(getApplicationContext(),
                                LoginActivity.class);
                        // CLEAR_TASK together with NEW_TASK removes every activity in the task, so
                        // pressing back on the login screen cannot return here. finish() ends this
                        // activity as well.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        finish();
                    }
                }).create();
        alertDialog.show();
        // The message and button views exist only after show(), which is why the font is applied
        // after it. Looking them up earlier would return null.
        TextView messageText = alertDialog.findViewById(android.R.id.message);
        Button exitButton = alertDialog.getWindow().findViewById(android.R.id.button1);
        Button cancelButton = alertDialog.getWindow().findViewById(android.R.id.button2);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/IRAN_Sans.ttf");
        messageText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        messageText.setTypeface(typeface);
        exitButton.setTypeface(typeface);
        cancelButton.setTypeface(typeface);
    }

    @Override
    protected ImageView getPrimaryIcon() {
        return primaryIcon;
    }

    @Override
    protected ImageView getSecondaryIcon() {
        return secondaryIcon;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs after any of the three CustomPinActivity launches, whatever the result code. So a
        // cancelled enable or disable puts the switch back to the lock's real state.
        if (requestCode == 1121) {
            // update ui elements when the user returns from CustomPinActivity
            pinLabel.setEnabled(PinLockManager.getInstance().getAppLock().isPasscodeSet());
            pinStatusLabel.setEnabled(PinLockManager.getInstance().getAppLock().isPasscodeSet());
            timeoutLayout.setEnabled(PinLockManager.getInstance().getAppLock().isPasscodeSet());
            timeoutValue.setEnabled(PinLockManager.getInstance().getAppLock().isPasscodeSet());
            pinSwitch.setChecked(PinLockManager.getInstance().getAppLock().isPasscodeSet());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views and toolbar icons are looked up before super.onCreate, so the overridden icon
        // getters return views.
        setContentView(R.layout.activity_setting);
        primaryIcon = findViewById(R.id.tool_bar_side_icon_1);
        secondaryIcon = findViewById(R.id.tool_bar_side_icon_2);
        notificationSwitch = findViewById(R.id.basic_switch);
        soundSwitch = findViewById(R.id.alternative_switch);
        pinSwitch = findViewById(R.id.pin_switch);
        pinLabel = findViewById(R.id.pin_label_btn);
        timeoutValue = findViewById(R.id.timeout_value);
        pinStatusLabel = findViewById(R.id.pin_status_label);
        timeoutLayout = findViewById(R.id.timeout_layout);
        logoutButton = findViewById(R.id.logout_btn);
        notificationSwitchRow = findViewById(R.id.basic_switch_layout);
        soundSwitchRow = findViewById(R.id.secondary_switch_layout);
        pinSwitchRow = findViewById(R.id.pin_switch_layout);
        dependentLabel = findViewById(R.id.disabled_while_text_label);
        super.onCreate(savedInstanceState);
        // Sound settings stay enabled only while notifications are on. The notification listener
        // below applies the same rule on every change.
        notificationSwitch.setChecked(FeatureToggles.isNotificationEnabled());
        soundSwitch.setChecked(FeatureToggles.isNotificationSoundEnabled(getApplicationContext()));
        soundSwitch.setEnabled(FeatureToggles.isNotificationEnabled());
        soundSwitchRow.setEnabled(FeatureToggles.isNotificationEnabled());
        dependentLabel.setEnabled(FeatureToggles.isNotificationEnabled());
        notificationSwitchRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the row toggles the switch, which fires its listener, so the row and the
                // switch share one save path.
                notificationSwitch.setChecked(!notificationSwitch.isChecked());
            }
        });
        notificationSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                FeatureToggles.setNotificationEnabled(b);
                soundSwitch.setEnabled(b);
                soundSwitchRow.setEnabled(b);
                dependentLabel.setEnabled(b);
            }
        });
        soundSwitchRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundSwitch.setChecked(!soundSwitch.isChecked());
            }
        });
        soundSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                FeatureToggles.setNotificationSoundEnabled(b);
            }
        });
        // Sets the initial PIN state before the listener is registered, so this setChecked opens
        // no PIN screen. The label, status text and timeout row are enabled only when a passcode
        // exists.
        pinSwitch.setChecked(PinLockManager.getInstance().getAppLock().isPasscodeSet());
        pinLabel.setEnabled(PinLockManager.getInstance().getAppLock().isPasscodeSet());
        pinStatusLabel.setEnabled(PinLockManager.getInstance().getAppLock().isPasscodeSet());
        timeoutLayout.setEnabled(PinLockManager.getInstance().getAppLock().isPasscodeSet());
        timeoutValue.setEnabled(PinLockManager.getInstance().getAppLock().isPasscodeSet());
        pinSwitchRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pinSwitch.setChecked(!pinSwitch.isChecked());
            }
        });
        pinSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // onActivityResult sets the switch back to the lock's state, which opens nothing.
                if (b == PinLockManager.getInstance().getAppLock().isPasscodeSet()) {
                    return;
                }
                // Turning the switch on asks CustomPinActivity to create a PIN; turning it off
                // asks it to remove one. Both report back under 1121.
                if (b) {
                    Intent enablePinIntent = new Intent(SettingActivity.this, CustomPinActivity.class);
                    enablePinIntent.putExtra("type", AppLock.ENABLE_PINLOCK);
                    startActivityForResult(enablePinIntent, 1121);
                } else {
                    Intent disablePinIntent = new Intent(SettingActivity.this, CustomPinActivity.class);
                    disablePinIntent.putExtra("type", AppLock.DISABLE_PINLOCK);
                    startActivityForResult(disablePinIntent, 1121);
                }
            }
        });
        // Changing the PIN also goes through CustomPinActivity and reports back under the same
        // request code.
        pinLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent changePinIntent = new Intent(SettingActivity.this, CustomPinActivity.class);
                changePinIntent.putExtra("type", AppLock.CHANGE_PIN);
                startActivityForResult(changePinIntent, 1121);
            }
        });
        final String[] options = getResources().getStringArray(R.array.timeout_options);
        // The label shows the option name for the stored timeout. For example, a stored 60 * 1000
        // shows options[3].
        timeoutValue.setText(options[timeoutToIndex(PinLockManager.getInstance().getAppLock().getTimeout())]);
        timeoutLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTimeoutDialog();
            }
        });
        logoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLogoutDialog();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
