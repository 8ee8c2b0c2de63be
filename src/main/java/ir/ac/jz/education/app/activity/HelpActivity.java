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

/**
 * Plays one HelpItem passed under the "Input" extra, showing its title, description and video.
 */
public class HelpActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        setContentView(2130968606);
        super.onCreate(savedInstanceState);
        // The "Input" extra must be present, since item is dereferenced below without a check.
        HelpItem item = (HelpItem) getIntent().getSerializableExtra("Input");

        TextView title = (TextView) findViewById(R.id.title);
        TextView message = (TextView) findViewById(2131820826);

        title.setText(getString(item.titleRes));
        message.setText(getString(item.descriptionRes));

        VideoView videoView = (VideoView) findViewById(2131820824);
        // The prepared listener is registered before setVideoURI, so it is in place before
        // preparation can finish.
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
        return (ImageView) findViewById(2131820812);
    }

    @Override
    protected ImageView getNavIconRight() {
        return (ImageView) findViewById(2131820813);
    }

    /**
     * Serializable so it can travel as an intent extra. HelpActivity reads the private fields
     * directly, which Java permits for a nested class.
     */
    public static class HelpItem implements Serializable {

        /**
         * Title and description use the same string resource.
         */
        public static HelpItem DEFAULT_HELP =
                new HelpItem(2131362119, 2131362119,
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
