/*
 * Builds the home screen from three parts: menu buttons that open other screens, an unread-message
 * label fed from AppPreferences, and a paged message list. The list shares one messages collection
 * with a MessageAdapter that is recreated whenever the box changes. showBox resets paging and
 * loads offset 0, and for later pages the EndlessScrollListener calls loadMessages with the number
 * of items already held. A reply is dropped if the box changed while it was in flight. The unread
 * count is fetched once at creation and redrawn from preferences on every resume and every message
 * tap.
 */
package ir.ac.jz.education.app.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.wooplr.spotlight.utils.SpotlightListener;

import ir.ac.jz.education.app.R;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import unnamed.ApiEndpoint;
import unnamed.ApiResponse;
import unnamed.BaseActivity;
import unnamed.EndlessScrollListener;
import unnamed.Message;
import unnamed.MessageAdapter;
import unnamed.MessageClickListener;
import unnamed.MessageList;
import unnamed.NetworkUtils;
import unnamed.Observable;
import unnamed.SpotlightTarget;
import unnamed.ToastHelper;
import unnamed.UnreadCount;

/**
 * The home screen: a menu to every screen, the unread count and the inbox or the sent box, loaded
 * a page at a time as the list is scrolled; its floating button writes a new message or switches
 * the box.
 */
public class MainActivity extends BaseActivity implements MessageClickListener {

    /**
     * Number of messages asked for per request. The offset sent is the count already loaded, so
     * pages start at 0, 20, 40 and so on.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * The one list handed to each new adapter; showBox clears it in place rather than replacing
     * it.
     */
    private final List<Message> messages = new ArrayList<>();
    private MessageAdapter messageAdapter;
    /**
     * True while the sent box is listed. loadMessages turns it into the server flag "1" or "0" and
     * also uses it to drop stale replies.
     */
    private boolean sentBox;
    private RecyclerView messageList;
    private EndlessScrollListener scrollListener;
    private TextView unreadView;
    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        unreadView = findViewById(R.id.unread_count);
        progressBar = findViewById(R.id.progress);
        openOnClick(R.id.menu_class_list, ClassListActivity.class);
        openOnClick(R.id.menu_exams, ExamsActivity.class);
        openOnClick(R.id.menu_terms, TermListActivity.class);
        openOnClick(R.id.menu_profile, StudyProfileActivity.class);
        openOnClick(R.id.menu_selection, SelectionActivity.class);
        openOnClick(R.id.menu_settings, SettingActivity.class);
        openOnClick(R.id.menu_help, HelpListActivity.class);

        findViewById(R.id.message_fab).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMessageActions();
            }
        });

        messageList = findViewById(R.id.message_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        messageList.setLayoutManager(layoutManager);
        // Called when scrolling nears the end. totalItemsCount is the number of rows already shown
        // and becomes the next offset, e.g. 20 after the first full page.
        scrollListener = new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                loadMessages(totalItemsCount);
            }
        };
        messageList.addOnScrollListener(scrollListener);
        // Must come after the scroll listener is created, because showBox calls
        // scrollListener.reset().
        showBox(false);
        loadUnreadCount();

        // Three introductions run in a chain: tapping the unread label's highlight shows the
        // menu's, and tapping that shows the floating button's. The floating button's null
        // listener ends the chain.
        SpotlightTarget.introduce.show(this, unreadView, new SpotlightListener() {
            @Override
            public void onUserClicked(String s) {
                SpotlightTarget.hamburgerMenu.show(MainActivity.this, findViewById(R.id.menu), new SpotlightListener() {
                    @Override
                    public void onUserClicked(String s) {
                        SpotlightTarget.messageFloatingMenu.show(MainActivity.this, findViewById(R.id.message_fab), null);
                    }
                });
            }
        });
    }

    private void showMessageActions() {
        // The second choice names whichever box is not shown, so the same dialog position toggles
        // between the two boxes.
        String[] actions = {getString(R.string.message_new), getString(sentBox ? R.string.message_inbox : R.string.message_sent)};
        new AlertDialog.Builder(this).setItems(actions, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    startActivity(new Intent(MainActivity.this, MessageSendActivity.class));
                } else {
                    showBox(!sentBox);
                }
            }
        }).show();
    }

    /**
     * Lists the sent box (rows show the recipient) or the inbox from its first page.
     */
    private void showBox(boolean sent) {
        sentBox = sent;
        // Clearing the list, rebinding the adapter and resetting the scroll listener together make
        // the next load start again from offset 0. Without them, the new box's rows would be
        // appended to the old box's rows.
        messages.clear();
        messageAdapter = new MessageAdapter(this, messages, sent);
        messageAdapter.setListener(this);
        messageList.setAdapter(messageAdapter);
        scrollListener.reset();
        loadMessages(0);
    }

    /**
     * Redraws the count from preferences only, so returning from another screen shows the last
     * stored value without a network call.
     */
    @Override
    protected void onResume() {
        super.onResume();
        showUnreadCount();
    }

    private void openOnClick(int buttonId, final Class<?> screen) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, screen));
            }
        });
    }

    private void showUnreadCount() {
        unreadView.setText(getString(R.string.unread_count, appPreferences.getNumUnreadMessage()));
    }

    private void loadMessages(int offset) {
        if (!NetworkUtils.isConnected(this)) {
            ToastHelper.showToast(getString(R.string.msg_internet_error), this);
            return;
        }
        // The arguments are the study code, the offset, the page size, the box flag and an empty
        // string as the last parameter.
        Observable<ApiResponse<MessageList>> call = apiService.getMessages(ApiEndpoint.GetMessageList,
                appPreferences.getStudyCode(), String.valueOf(offset), String.valueOf(PAGE_SIZE), sentBox ? "1" : "0", "");
        call.setCacheKey("MessageInbox");
        progressBar.setVisibility(View.VISIBLE);
        // Captures which box this request is for, so a reply that arrives after the user switched
        // boxes is discarded below instead of being appended to the other box.
        final boolean sent = sentBox;
        call.enqueue(new Callback<ApiResponse<MessageList>>() {
            @Override
            public void onResponse(Call<ApiResponse<MessageList>> call, Response<ApiResponse<MessageList>> response) {
                // The spinner is hidden before the stale-box check, so a discarded reply never
                // leaves it showing.
                progressBar.setVisibility(View.GONE);
                if (sent != sentBox) {
                    return;
                }
                if (!response.isSuccessful() || response.body().getStatus() != 0) {
                    Toast.makeText(MainActivity.this, response.body() != null ? response.body().getMessage() : getString(R.string.msg_server_error),
                            Toast.LENGTH_SHORT).show();
                    return;
                }
                // Each page is appended in arrival order, and then the whole list is redrawn.
                messages.addAll(Arrays.asList(response.body().getResult().getMessages()));
                messageAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<ApiResponse<MessageList>> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                Toast.makeText(MainActivity.this, getString(R.string.network_error), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Best effort only: when offline, or on any failure, nothing is shown and the stored count
     * stays as it was.
     */
    private void loadUnreadCount() {
        if (!NetworkUtils.isConnected(this)) {
            return;
        }
        apiService.getUnreadCount(ApiEndpoint.GetUnreadCount, appPreferences.getStudyCode()).enqueue(new Callback<ApiResponse<UnreadCount>>() {
            @Override
            public void onResponse(Call<ApiResponse<UnreadCount>> call, Response<ApiResponse<UnreadCount>> response) {
                if (response.isSuccessful() && response.body().getStatus() == 0) {
                    // The count is stored as a string and then shown, so later resumes read the
                    // same value.
                    appPreferences.setNumUnreadMessage(String.valueOf(response.body().getResult().getUnreadMessageCount()));
                    showUnreadCount();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<UnreadCount>> call, Throwable t) {
            }
        });
    }

    @Override
    public void onMessageClick(Message message) {
        showUnreadCount();
        Intent intent = new Intent(this, MessageViewActivity.class);
        // MessageViewActivity receives the message's fields under these extra keys, so a renamed
        // key here must also be renamed where it is read.
        intent.putExtra("color", message.getColor());
        intent.putExtra("read", message.getReadFlag());
        intent.putExtra("sender_name", message.getFromName());
        intent.putExtra("subject", message.getSubject());
        intent.putExtra("msg_time", message.getSendDate());
        intent.putExtra("_id", message.getId());
        intent.putExtra("message", message.getBody());
        startActivity(intent);
    }
}
