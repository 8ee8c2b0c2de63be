/*
 * Splash screen that asks for READ_PHONE_STATE, waits two seconds, then opens LoginActivity or
 * MainActivity depending on the stored session. When a network is available, ServerCheckTask first
 * sends a HEAD request to the primary server and sets AppConfig.baseUrl to the primary or fallback
 * server from the result. When offline, the base URL is left as it was. Navigation goes ahead
 * whether or not the permission is granted.
 */
package ir.ac.jz.education.app.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Process;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;
import android.widget.Toast;

import java.net.HttpURLConnection;
import java.net.URL;

import ir.ac.jz.education.app.R;

import unnamed.AppConfig;
import unnamed.AppPreferences;
import unnamed.NetworkUtils;

public class SplashScreen extends AppCompatActivity {

    private AppPreferences session;

    /**
     * If the permission is already granted, the timer starts here. Otherwise it starts from
     * onRequestPermissionsResult under request code 0.
     */
    private void checkPhonePermission() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_PHONE_STATE},
                    0);
        } else {
            scheduleNavigation();
        }
    }

    private void scheduleNavigation() {
        // The Handler posts to the main thread, so navigateNext runs only after onCreate has
        // returned and session has been assigned. This holds even though checkPhonePermission is
        // called before that assignment.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                navigateNext();
            }
        }, 2000);
    }

    private void navigateNext() {
        if (NetworkUtils.isConnected(this)) {
            // The String[] is passed as the varargs array itself, which is why doInBackground can
            // cast its Object[] back to String[].
            new ServerCheckTask().execute(new String[]{"http://student.university.example/"});
        } else {
            if (!session.isLoggedIn()) {
                startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                finish();
            } else {
                startActivity(new Intent(getApplicationContext(), MainActivity.class));
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back ends the whole process instead of finishing the activity, so no pending timer or
        // server check can open another screen afterwards.
        Process.killProcess(Process.myPid());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        checkPhonePermission();
        session = new AppPreferences(this);
        TextView version = findViewById(R.id.splash_screen_version);
        try {
            // Fills the version line with versionName from the package manager. A
            // NameNotFoundException leaves the layout's default text.
            version.setText(String.format(getString(R.string.splash_screen_version), getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 0: {
                // Both outcomes continue to navigation; a denial only adds a toast.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    scheduleNavigation();
                } else {
                    Toast.makeText(this, R.string.permission_deny, Toast.LENGTH_SHORT).show();
                    scheduleNavigation();
                }
                return;
            }
        }
    }

    class ServerCheckTask extends AsyncTask {

        private ServerCheckTask() {
        }

        /**
         * Returns true only for a 200 reply within the 5-second connect and read timeouts.
         * Redirects are turned off globally, so a 3xx reply counts as down. Any exception also
         * counts as down and sets the fallback URL immediately.
         */
        protected Boolean checkServer(String... url) {
            boolean isUp = false;
            try {
                HttpURLConnection.setFollowRedirects(false);
                HttpURLConnection conn = (HttpURLConnection) new URL(url[0])
                        .openConnection();
                conn.setConnectTimeout(5000);
                conn.setReadTimeout(5000);
                conn.setRequestMethod("HEAD");
                System.out.println(conn.getResponseCode());
                isUp = (conn.getResponseCode() == 200);
                conn.disconnect();
            } catch (Exception e) {
                e.printStackTrace();
                AppConfig.baseUrl = "http://student2.university.example/";
            }
            return isUp;
        }

        /**
         * Runs on the main thread after the check. It sets the base URL before starting the next
         * activity, so later API calls use the chosen server.
         */
        protected void onServerChecked(Boolean isUp) {
            if (isUp) {
                AppConfig.baseUrl = "http://student.university.example/";
            } else {
                AppConfig.baseUrl = "http://student2.university.example/";
            }

            if (!session.isLoggedIn()) {
                Intent i = new Intent(getApplicationContext(), LoginActivity.class);
                startActivity(i);
                finish();
            } else {
                Intent i = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(i);
                finish();
            }
        }

        @Override
        protected Object doInBackground(Object[] objects) {
            return checkServer((String[]) objects);
        }

        @Override
        protected void onPostExecute(Object o) {
            onServerChecked((Boolean) o);
        }

        @Override
        protected void onPreExecute() {
        }
    }
}
