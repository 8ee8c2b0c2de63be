/*
 * Runs a two-step sign-in: it first requests a code for the typed user name, then sends the name,
 * the code and the device's ANDROID_ID for verification. Both steps share canSend for input and
 * connectivity checks, setLoading for the spinner and showError for rejected replies. The code
 * field and the verify button are only made visible here after a request succeeds. The preference
 * flag for waiting on an SMS is raised by the first step and cleared by the second. A verified
 * login stores the result in AppPreferences and replaces this screen with MainActivity.
 */
package ir.ac.jz.education.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import ir.ac.jz.education.app.R;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import unnamed.ApiEndpoint;
import unnamed.ApiResponse;
import unnamed.BaseActivity;
import unnamed.LoginResult;
import unnamed.NetworkUtils;
import unnamed.ToastHelper;

/**
 * Signs the student in with a one-time code: the user name asks the server to send a code, and
 * the code with the device id signs in and opens the home screen.
 */
public class LoginActivity extends BaseActivity {

    private EditText userNameText;
    private EditText otpText;
    private View otpLayout;
    private Button verifyButton;
    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        userNameText = findViewById(R.id.user_name);
        otpText = findViewById(R.id.otp);
        otpLayout = findViewById(R.id.otp_layout);
        verifyButton = findViewById(R.id.verify_otp_btn);
        progressBar = findViewById(R.id.progress);
        findViewById(R.id.request_otp_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestOtp();
            }
        });
        verifyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                verifyOtp();
            }
        });
    }

    private void setLoading(boolean loading) {
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    /**
     * Validates before any request. An empty value shows the given message, and being offline
     * shows the internet error; either way it returns false, so the caller sends nothing.
     */
    private boolean canSend(String value, int emptyMessage) {
        if (value.isEmpty()) {
            Toast.makeText(this, emptyMessage, Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!NetworkUtils.isConnected(this)) {
            ToastHelper.showToast(getString(R.string.msg_internet_error), this);
            return false;
        }
        return true;
    }

    /**
     * Retrofit leaves body() null for non-2xx replies, so HTTP errors fall back to the generic
     * server-error text. A 2xx reply with a non-zero status shows the server's own message
     * instead.
     */
    private void showError(Response<?> response) {
        ApiResponse<?> body = (ApiResponse<?>) response.body();
        Toast.makeText(this, body != null ? body.getMessage() : getString(R.string.msg_server_error), Toast.LENGTH_SHORT).show();
    }

    private void requestOtp() {
        String userName = userNameText.getText().toString().trim();
        if (!canSend(userName, R.string.login_empty_user_name)) {
            return;
        }
        setLoading(true);
        apiService.requestOtp(ApiEndpoint.RequestOtp, userName).enqueue(new Callback<ApiResponse<String>>() {
            @Override
            public void onResponse(Call<ApiResponse<String>> call, Response<ApiResponse<String>> response) {
                setLoading(false);
                // Status 0 in the body is the server's success code; any other status, or an HTTP
                // error, ends here.
                if (!response.isSuccessful() || response.body().getStatus() != 0) {
                    showError(response);
                    return;
                }
                // The flag stays set until a verification succeeds, so a failed or abandoned
                // verify leaves it true.
                appPreferences.setWaitingForSms(true);
                otpLayout.setVisibility(View.VISIBLE);
                verifyButton.setVisibility(View.VISIBLE);
                Toast.makeText(LoginActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<ApiResponse<String>> call, Throwable t) {
                setLoading(false);
                Toast.makeText(LoginActivity.this, getString(R.string.network_error), Toast.LENGTH_LONG).show();
            }
        });
    }

    private void verifyOtp() {
        // The user name is read again from the field rather than kept from the request step, so
        // editing it after requesting a code sends the new name with that code.
        String userName = userNameText.getText().toString().trim();
        String otp = otpText.getText().toString().trim();
        if (!canSend(otp, R.string.login_empty_otp)) {
            return;
        }
        // ANDROID_ID identifies the device to the server. It is saved as the IMEI before the call,
        // so it is stored even when verification fails.
        String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        appPreferences.setImei(deviceId);
        setLoading(true);
        apiService.verifyOtp(ApiEndpoint.VerifyOtp, userName, otp, deviceId).enqueue(new Callback<ApiResponse<LoginResult>>() {
            @Override
            public void onResponse(Call<ApiResponse<LoginResult>> call, Response<ApiResponse<LoginResult>> response) {
                setLoading(false);
                if (!response.isSuccessful() || response.body().getStatus() != 0) {
                    showError(response);
                    return;
                }
                appPreferences.saveLoginResponse(response.body().getResult());
                appPreferences.setWaitingForSms(false);
                // finish() takes the login screen off the back stack, so Back from the home screen
                // does not return here.
                startActivity(new Intent(LoginActivity.this, MainActivity.class));
                finish();
            }

            @Override
            public void onFailure(Call<ApiResponse<LoginResult>> call, Throwable t) {
                setLoading(false);
                Toast.makeText(LoginActivity.this, getString(R.string.network_error), Toast.LENGTH_LONG).show();
            }
        });
    }
}
