/*
 * Opens the help list, taps its second entry and builds HelpActivity from the intent that tap
 * starts. It checks that the title and the body both show the help_settings string and that the
 * video view received its URL. Playback must wait for the prepared callback: the state is not
 * START before onPrepared is called by hand, and it is START afterwards.
 */
package ir.ac.jz.education.app;

import android.content.Intent;
import android.widget.TextView;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVideoView;

import ir.ac.jz.education.app.activity.HelpActivity;
import ir.ac.jz.education.app.activity.HelpListActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HelpTest {

    @Test
    public void anEntryOfTheListPlaysItsVideoOncePrepared() {
        HelpListActivity list = Robolectric.buildActivity(HelpListActivity.class).setup().get();
        list.findViewById(R.id.help_item_2).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(HelpActivity.class.getName(), open.getComponent().getClassName());

        HelpActivity help = Robolectric.buildActivity(HelpActivity.class, open).setup().get();
        assertEquals(help.getString(R.string.help_settings), ((TextView) help.findViewById(R.id.title)).getText().toString());
        assertEquals(help.getString(R.string.help_settings), ((TextView) help.findViewById(R.id.help_text)).getText().toString());
        ShadowVideoView video = shadowOf((VideoView) help.findViewById(R.id.video_view));
        assertEquals("http://university.example/public/uploads/app_tuts/prof_app/tanzimat.mp4", video.getVideoURIString());
        assertNotEquals(ShadowVideoView.START, video.getCurrentVideoState());
        // onPrepared receives null, so the test passes only if the listener starts the view
        // without using its argument.
        video.getOnPreparedListener().onPrepared(null);
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
    }
}
