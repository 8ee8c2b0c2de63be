/*
 * Logs the current Firebase instance ID token each time it is refreshed. Any exception thrown
 * while fetching or logging the token is caught and dropped.
 */
package ir.ac.jz.education.app.base.Firebase;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {
    @Override
    public void onTokenRefresh() {
        try {
            Log.d("TOKEN: ", FirebaseInstanceId.getInstance().getToken());
        } catch (Exception e) {}
    }
}
