/*
 * Turns the link of a tapped push into an ACTION_VIEW intent and starts it from the stored
 * context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the link that a tapped push carries; the manifest's intent filters pick the screen.
 */
public class NotificationOpenedHandler implements PushNotifications.OpenedHandler {
    private final Context context;

    public NotificationOpenedHandler(Context context) {
        this.context = context;
    }

    @Override
    public void notificationOpened(String link) {
        // A push with a null or empty link opens nothing.
        if (link == null || link.isEmpty()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        // NEW_TASK lets startActivity run from a context that is not an activity, such as the
        // application.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
