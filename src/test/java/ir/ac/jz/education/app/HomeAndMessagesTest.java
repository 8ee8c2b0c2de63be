/*
 * Exercises the home screen's inbox and sent box, the message view, replies, new messages and the
 * tapped-push route, all against the server of StubServerRule with a signed-in session. Each
 * started intent is read from a Robolectric shadow and used to build the next activity, so every
 * hop checks that its extras or link are enough. Writes are confirmed by reading back from the
 * server: the reply through a direct ApiService call collected by Outcome, the new message through
 * the sent box. The last test walks the SpotlightView overlays that MainActivity puts on its decor
 * view.
 */
package ir.ac.jz.education.app;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import com.wooplr.spotlight.SpotlightView;

import ir.ac.jz.education.app.activity.MainActivity;
import ir.ac.jz.education.app.activity.MessageSendActivity;
import ir.ac.jz.education.app.activity.MessageViewActivity;
import unnamed.ApiEndpoint;
import unnamed.ApiManager;
import unnamed.ApiResponse;
import unnamed.AppPreferences;
import unnamed.MessageList;
import unnamed.PushNotifications;

import static ir.ac.jz.education.app.StubServerRule.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeAndMessagesTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        StubServerRule.signIn(new AppPreferences(app));
    }

    @Test
    public void theInboxShowsTheServersMessagesAndOpensOne() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = StubServerRule.awaitRows(home.findViewById(R.id.message_list), 2);
        // This is waited for rather than asserted at once: the test accepts the label reaching
        // unread_count formatted with "1" at any point after the rows load.
        StubServerRule.waitUntil(() -> text(home, R.id.unread_count).equals(app.getString(R.string.unread_count, "1")));
        // Newest first: the read "تمرین سوم" (502), then the unread "زمان انتخاب واحد" (501).
        TextView secondSubject = list.getChildAt(1).findViewById(R.id.subject);
        assertEquals("زمان انتخاب واحد", secondSubject.getText().toString());

        // Opening the unread message must bring the stored unread count down to "0" by the time
        // the view is started.
        list.getChildAt(1).findViewById(R.id.message_container).performClick();
        assertEquals("0", new AppPreferences(app).getNumUnreadMessage());
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(MessageViewActivity.class.getName(), open.getComponent().getClassName());

        MessageViewActivity view = Robolectric.buildActivity(MessageViewActivity.class, open).setup().get();
        assertEquals("زمان انتخاب واحد", text(view, R.id.messages_view_subject));
        assertEquals("اداره آموزش", text(view, R.id.messages_view_sender));
        assertEquals("2022/09/01", text(view, R.id.messages_view_time));
        // The body is checked through the WebView shadow's last loadDataWithBaseURL call, so it
        // must be loaded that way and contain the message text.
        assertTrue(shadowOf((android.webkit.WebView) view.findViewById(R.id.messages_view_body))
                .getLastLoadDataWithBaseURL().data.contains("انتخاب واحد از شنبه آغاز می‌شود."));
    }

    @Test
    public void aTappedPushOpensTheMessageItsLinkNames() {
        // The push is handed on from the application context, so the started intent is read from
        // the application's shadow. Resolving it checks that the manifest maps the message link to
        // MessageViewActivity.
        PushNotifications.deliverTappedNotification("education://message/502");
        Intent link = shadowOf(app).getNextStartedActivity();
        assertEquals(MessageViewActivity.class.getName(), app.getPackageManager().resolveActivity(link, 0).activityInfo.name);

        MessageViewActivity view = Robolectric.buildActivity(MessageViewActivity.class, link).setup().get();
        // Given only a link, the view has to fetch message 502 by its id, which is why the subject
        // is waited for.
        StubServerRule.waitUntil(() -> text(view, R.id.messages_view_subject).equals("تمرین سوم"));
        assertEquals("دکتر رضایی", text(view, R.id.messages_view_sender));
    }

    @Test
    public void aReplyReachesTheServer() {
        Intent reply = new Intent(app, MessageSendActivity.class)
                .putExtra("message_id", "502").putExtra("subject", "تمرین سوم");
        MessageSendActivity send = Robolectric.buildActivity(MessageSendActivity.class, reply).setup().get();
        // A tap with empty text must only toast send_empty_text and keep the activity open. The
        // looper is idled so that toast is posted.
        send.findViewById(R.id.send_btn).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(app.getString(R.string.send_empty_text), ShadowToast.getTextOfLatestToast());
        assertFalse(send.isFinishing());

        ((EditText) send.findViewById(R.id.send_text)).setText("تمرین را فرستادم.");
        send.findViewById(R.id.send_btn).performClick();
        // The activity finishing is taken as the sign that the send succeeded; the server's answer
        // is then shown as the latest toast.
        StubServerRule.waitUntil(send::isFinishing);
        assertEquals("پیام شما ارسال شد.", ShadowToast.getTextOfLatestToast());

        Outcome<ApiResponse<MessageList>> sent = new Outcome<>();
        // Reads the message list back through the same ApiService, with the paging arguments
        // passed as given. The newest message comes first, so index 0 must be the reply.
        ApiManager.getInstance(app).getApiService()
                .getMessages(ApiEndpoint.GetMessageList, StubServerRule.STUDENT, "0", "10", "1", "").enqueue(sent);
        unnamed.Message newest = sent.body().getResult().getMessages()[0];
        // The reply goes to the original sender, and its subject is the one passed in the extras.
        assertEquals("دکتر رضایی", newest.getTo());
        assertEquals("تمرین سوم", newest.getSubject());
        assertEquals("تمرین را فرستادم.", newest.getBody());
    }

    @Test
    public void aNewMessageReachesItsRecipientAndShowsInTheSentBox() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        StubServerRule.awaitRows(home.findViewById(R.id.message_list), 2);
        home.findViewById(R.id.message_fab).performClick();
        // Item 0 of the floating button's dialog starts a new message; item 1, used later,
        // switches the list to the sent box.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent write = shadowOf(home).getNextStartedActivity();
        MessageSendActivity send = Robolectric.buildActivity(MessageSendActivity.class, write).setup().get();
        ((EditText) send.findViewById(R.id.send_subject)).setText("درخواست کارنامه");
        ((EditText) send.findViewById(R.id.send_text)).setText("لطفا کارنامه صادر شود.");
        send.findViewById(R.id.send_btn).performClick();
        ShadowLooper.idleMainLooper();
        // Without a recipient the send is refused with send_empty_to, and the test then fills the
        // field and taps again.
        assertEquals(app.getString(R.string.send_empty_to), ShadowToast.getTextOfLatestToast());
        ((EditText) send.findViewById(R.id.send_to)).setText("اداره آموزش");
        send.findViewById(R.id.send_btn).performClick();
        StubServerRule.waitUntil(send::isFinishing);

        home.findViewById(R.id.message_fab).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        // In the sent box the new message must be the first of two rows, and tapping it must open
        // MessageViewActivity.
        RecyclerView list = StubServerRule.awaitRows(home.findViewById(R.id.message_list), 2);
        assertEquals("اداره آموزش", text(list.getChildAt(0), R.id.message_title));
        assertEquals("درخواست کارنامه", text(list.getChildAt(0), R.id.subject));
        list.getChildAt(0).findViewById(R.id.message_container).performClick();
        assertEquals(MessageViewActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theHomeOverlaysShowOnceEach() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<String> shown = new ArrayList<>();
        // Each click dismisses the current overlay and the loop looks again. The headings are
        // therefore recorded in the order MainActivity shows them, and the loop ends when no
        // SpotlightView is left.
        for (SpotlightView overlay = overlay(home); overlay != null; overlay = overlay(home)) {
            shown.add(heading(overlay));
            overlay.performClick();
        }
        assertEquals(java.util.Arrays.asList(app.getString(R.string.introduce_help_title),
                app.getString(R.string.hamburger_menu_help_title), app.getString(R.string.message_floating_menu_help_title)), shown);
        // A fresh MainActivity shows no overlay, so whether the overlays were seen must be kept
        // beyond the first activity.
        assertEquals(null, overlay(Robolectric.buildActivity(MainActivity.class).setup().get()));
    }

    /**
     * Only direct children of the decor view are scanned. It returns null when none of them is a
     * SpotlightView.
     */
    private static SpotlightView overlay(MainActivity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof SpotlightView) {
                return (SpotlightView) decor.getChildAt(i);
            }
        }
        return null;
    }

    private static String heading(SpotlightView overlay) {
        // Depends on SpotlightView's own layout: the heading is the first TextView inside its
        // first child group.
        return ((TextView) ((ViewGroup) overlay.getChildAt(0)).getChildAt(0)).getText().toString();
    }
}
