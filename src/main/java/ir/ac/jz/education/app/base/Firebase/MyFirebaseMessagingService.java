/*
 * Receives Firebase Cloud Messaging messages and does nothing with them, because onMessageReceived
 * has an empty body.
 */
package ir.ac.jz.education.app.base.Firebase;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage message) {
    }
}
