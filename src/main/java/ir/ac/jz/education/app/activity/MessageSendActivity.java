/*
 * Sends either a reply or a new message through apiService.sendMessage; the mode is fixed at
 * creation by whether the "message_id" extra is present. In reply mode the recipient field is
 * hidden, and a null recipient is sent together with the message id. Otherwise the id is null and
 * a typed recipient is required. send checks the recipient, the body and connectivity, in that
 * order, before making the request, and the screen closes only on a success status.
 */
package ir.ac.jz.education.app.activity;

import android.os.Bundle;
import android.view.View;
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
import unnamed.NetworkUtils;
import unnamed.ToastHelper;

/**
 * Replies to the message given in the extras "message_id" and "subject"; without "message_id",
 * writes a new message to the recipient typed in.
 */
public class MessageSendActivity extends BaseActivity {

    private EditText toText;
    private EditText subjectText;
    private EditText bodyText;
    private ProgressBar progressBar;
    /**
     * Null means a new message. A value means a reply and is passed unchanged to the server.
     */
    private String messageId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_send);
        toText = findViewById(R.id.send_to);
        subjectText = findViewById(R.id.send_subject);
        bodyText = findViewById(R.id.send_text);
        progressBar = findViewById(R.id.progress);
        messageId = getIntent().getStringExtra("message_id");
        if (messageId != null) {
            toText.setVisibility(View.GONE);
        }
        // Prefills the subject from the extra. The field stays editable, and its text is sent
        // untrimmed and possibly empty.
        subjectText.setText(getIntent().getStringExtra("subject"));
        findViewById(R.id.send_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                send();
            }
        });
    }

    private void send() {
        // In reply mode `to` is null, which both skips the recipient check and sends no recipient.
        String to = messageId == null ? toText.getText().toString().trim() : null;
        if (to != null && to.isEmpty()) {
            Toast.makeText(this, R.string.send_empty_to, Toast.LENGTH_SHORT).show();
            return;
        }
        String body = bodyText.getText().toString().trim();
        if (body.isEmpty()) {
            Toast.makeText(this, R.string.send_empty_text, Toast.LENGTH_SHORT).show();
            return;
        }
        if (!NetworkUtils.isConnected(this)) {
            ToastHelper.showToast(getString(R.string.msg_internet_error), this);
            return;
        }
        progressBar.setVisibility(View.VISIBLE);
        apiService.sendMessage(ApiEndpoint.SendMessage, appPreferences.getStudyCode(), messageId, to,
                subjectText.getText().toString(), body).enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                progressBar.setVisibility(View.GONE);
                ApiResponse result = response.body();
                // The server's message is shown for every reply, success or not. On failure the
                // screen stays open with the typed text, ready for another try.
                Toast.makeText(MessageSendActivity.this, result != null ? result.getMessage() : getString(R.string.msg_server_error),
                        Toast.LENGTH_SHORT).show();
                if (response.isSuccessful() && result.getStatus() == 0) {
                    finish();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                Toast.makeText(MessageSendActivity.this, getString(R.string.network_error), Toast.LENGTH_LONG).show();
            }
        });
    }
}
