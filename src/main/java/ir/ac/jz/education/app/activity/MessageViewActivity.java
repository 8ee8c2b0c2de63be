/*
 * Shows one message: its subject, sender, formatted send time, a letter avatar, and an HTML body
 * in a WebView, plus a reply button. onCreate fills the shared fields in one of two ways. It reads
 * them from intent extras, or, when the intent carries a data URI, it fetches the message through
 * loadMessage. Both routes end in populateViews, which only reads those fields. So bindViews must
 * run first, and every field must be assigned before populateViews is called.
 */
package ir.ac.jz.education.app.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.amulyakhare.textdrawable.TextDrawable;

import java.text.ParseException;
import java.util.List;

import ir.ac.jz.education.app.R;

import unnamed.ApiEndpoint;
import unnamed.ApiResponse;
import unnamed.BaseActivity;
import retrofit2.Call;
import retrofit2.Callback;
import unnamed.DateUtils;
import unnamed.Message;
import unnamed.NetworkUtils;
import unnamed.Observable;
import retrofit2.Response;
import unnamed.ToastHelper;

public class MessageViewActivity extends BaseActivity {

    private TextView subjectView;
    private ProgressBar progressBar;
    private TextView senderView;
    private ImageView avatarView;
    private TextView timeView;
    private WebView bodyWebView;
    /**
     * Background colour for the avatar. It is 0 when the opener passed no colour extra.
     */
    private int color;
    private String readStatus = "1";
    private String senderName;
    private String subject;
    private String time;
    private String messageId;
    private String body;
    private ImageView replyButton;
    private ImageView primaryIcon;
    private ImageView secondaryIcon;

    /**
     * Passes the message id and subject to MessageSendActivity as extras, so the reply screen
     * knows which message it answers.
     */
    private void openReply(final String uid, final String subject) {
        Intent replyIntent = new Intent(this, MessageSendActivity.class);
        replyIntent.putExtra("message_id", uid);
        replyIntent.putExtra("subject", subject);
        startActivity(replyIntent);
    }

    /**
     * Uses GONE rather than INVISIBLE, so the bar gives back its layout space once loading ends.
     */
    private void setLoading(boolean loading) {
        if (loading) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }
    }

    private void bindViews() {
        subjectView = findViewById(R.id.messages_view_subject);
        progressBar = findViewById(R.id.progress_bar);
        senderView = findViewById(R.id.messages_view_sender);
        avatarView = findViewById(R.id.messages_view_avatar);
        timeView = findViewById(R.id.messages_view_time);
        bodyWebView = findViewById(R.id.messages_view_body);
        replyButton = findViewById(R.id.messages_view_reply);
    }

    private void populateViews() {
        // The listener reads messageId and subject when it is clicked, not when it is set, so it
        // always uses the values from the latest populateViews call.
        replyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openReply(messageId, subject);
            }
        });

        subjectView.setText(subject);
        senderView.setText(senderName);
        // The avatar draws the sender's first character in the bundled light font over the message
        // colour. With no sender name, the avatar image is left unchanged.
        if (senderName != null) {
            String firstLetter = String.valueOf(senderName.charAt(0));
            Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/IRAN_Sans_Light.ttf");
            TextDrawable drawable = TextDrawable.builder()
                    .beginConfig()
                    .font(typeface)
                    .endConfig()
                    .build(firstLetter, color);

            avatarView.setImageDrawable(drawable);
        }
        timeView.setText(time);
        // Wraps the body in a right-to-left document whose CSS loads the same bundled font from
        // the app's assets. The text then renders justified with double line height.
        String head =
                "<html dir=\"rtl\" lang=\"\"><head>" +
                        "<style type=\"text/css\">" +
                        "@font-face {" +
                        "font-family: MyFont;" +
                        "src: url(\"file:///android_asset/fonts/IRAN_Sans_Light.ttf\")}" +
                        "body {" +
                        "font-family: MyFont;" +
                        "font-size: medium;" +
                        "line-height: 2;" +
                        "text-align: justify;}" +
                        "</style>" +
                        "</head>" +
                        "<body>";
        String html = head + body + "</body></html>";
        bodyWebView.loadDataWithBaseURL("", html, "text/html", "UTF-8", "");
    }

    /**
     * Fetches one message by id for the deep-link route. The spinner is shown first, and every
     * exit path hides it again: success, server error, transport failure, or no connection. The
     * request carries the study code and the id, with a fixed cache key on the observable.
     */
    public void loadMessage(String id) {
        setLoading(true);
        if (NetworkUtils.isConnected(this)) {

            Observable<ApiResponse<Message>> observable;
            observable = apiService.getMessageDetail(ApiEndpoint.GetMessage,appPreferences.getStudyCode(),id);
            observable.setCacheKey("MessageInbox");
            observable.enqueue(new Callback<ApiResponse<Message>>() {
                @Override
                public void onResponse(Call<ApiResponse<Message>> call, final Response<ApiResponse<Message>> response) {
                    setLoading(false);
                    if (response.isSuccessful()) {
                        // Status 0 in the body means success. Any other status shows the server's
                        // message in a short toast.
                        if (response.body().getStatus() == 0) {
                            color = response.body().getResult().getColor();
                            readStatus = response.body().getResult().getReadFlag();
                            senderName = response.body().getResult().getFromName();
                            subject = response.body().getResult().getSubject();
                            try {
                                // If the send date cannot be parsed, time keeps its previous value
                                // and the rest of the message still displays.
                                time = DateUtils.formatDate(response.body().getResult().getSendDate());
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            messageId = response.body().getResult().getId();
                            body = response.body().getResult().getBody();
                            // Called only after all fields are copied, because populateViews reads
                            // every one of them.
                            populateViews();
                        } else {
                            Toast.makeText(MessageViewActivity.this, response.body() != null ? response.body().getMessage() : getString(R.string.unknown_error), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(MessageViewActivity.this, response.body() != null ? response.body().getMessage() : getString(R.string.unknown_error), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<ApiResponse<Message>> call, Throwable t) {
                    // Transport failures get a long network-error toast, kept separate from the
                    // server-reported errors above.
                    setLoading(false);
                    Toast.makeText(MessageViewActivity.this, getString(R.string.network_error), Toast.LENGTH_LONG).show();
                }
            });
        } else {
            setLoading(false);
            ToastHelper.showToast(getResources().getString(R.string.no_internet_connection), this);
        }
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
    protected void onCreate(Bundle savedInstanceState) {
        // The layout and toolbar icons are set before super.onCreate. That way getPrimaryIcon and
        // getSecondaryIcon return views, not null, if the base class calls them there.
        setContentView(R.layout.activity_message_view);
        primaryIcon = findViewById(R.id.tool_bar_side_icon_1);
        secondaryIcon = findViewById(R.id.tool_bar_side_icon_2);
        super.onCreate(savedInstanceState);
        bindViews();
        // Without a data URI, the opener passed everything as extras. Nothing is fetched, and the
        // message is shown at once.
        if (getIntent().getData() == null) {
            Intent intent = getIntent();
            color = intent.getIntExtra("color", 0);
            readStatus = intent.getStringExtra("read");
            senderName = intent.getStringExtra("sender_name");
            subject = intent.getStringExtra("subject");
            try {
                time = DateUtils.formatDate(intent.getStringExtra("msg_time"));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            messageId = intent.getStringExtra("_id");
            body = intent.getStringExtra("message");
            populateViews();
        } else {
            // from deep link: the first path segment is the message id
            List<String> params = getIntent().getData().getPathSegments();
            // A URI with no path segments loads nothing and leaves the views empty.
            if (params.size() > 0)
                loadMessage(params.get(0));
        }
    }
}
