/*
 * Shows one help topic: a title and a text taken from string resources, plus a video that starts
 * on its own once it is loaded. The HelpItem passed under the "Input" extra supplies all three.
 */
package ir.ac.jz.education.app.activity;

import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.devbrackets.android.exomedia.ui.widget.VideoView;
import ir.ac.jz.education.app.R;

import java.io.Serializable;

import unnamed.BaseActivity;
import com.devbrackets.android.exomedia.listener.OnPreparedListener;

public class HelpActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        setContentView(R.layout.activity_help);
        super.onCreate(savedInstanceState);
        // The extra must be present: if it is missing, item is null and the setText calls below
        // throw NullPointerException.
        HelpItem item = (HelpItem) getIntent().getSerializableExtra("Input");

        TextView title = findViewById(R.id.title);
        TextView message = findViewById(R.id.help_text);

        title.setText(getString(item.titleRes));
        message.setText(getString(item.descriptionRes));

        VideoView videoView = findViewById(R.id.video_view);
        // The listener is registered before the URI is set, so playback starts as soon as
        // preparation finishes.
        videoView.setOnPreparedListener(new OnPreparedListener() {

            @Override
            public void onPrepared() {
                videoView.start();
            }

        });
        videoView.setVideoURI(Uri.parse(item.videoUrl));
    }

    //
    // Activity overrides.
    //

    @Override
    protected ImageView getNavIconLeft() {
        // Looked up on each call instead of being kept in a field.
        return findViewById(R.id.navIconLeft);
    }

    @Override
    protected ImageView getNavIconRight() {
        return findViewById(R.id.navIconRight);
    }

    /**
     * Serializable so a whole item can travel as an intent extra. Its fields hold two string
     * resource ids and a video address, and the outer activity reads them directly.
     */
    public static class HelpItem implements Serializable {

        /**
         * Used by HelpListActivity for each of its help entries.
         */
        public static HelpItem DEFAULT_HELP =
                new HelpItem(R.string.help_settings, R.string.help_settings,
                        "http://university.example/public/uploads/app_tuts/prof_app/tanzimat.mp4");

        private int titleRes;
        private int descriptionRes;
        private String videoUrl;

        public HelpItem(int titleRes, int descriptionRes, String videoUrl) {
            this.titleRes = titleRes;
            this.descriptionRes = descriptionRes;
            this.videoUrl = videoUrl;
        }
    }
}
