/*
 * Builds MyFirebaseInstanceIDService twice, calls onTokenRefresh on each instance, and expects two
 * log entries under the tag "TOKEN: ". Each entry must equal the non-null token from
 * FirebaseInstanceId. Using two separate instances checks that every refresh logs, not only the
 * first.
 */
package ir.ac.jz.education.app;

import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import ir.ac.jz.education.app.base.Firebase.MyFirebaseInstanceIDService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class PushServicesTest {

    @Test
    public void aTokenRefreshLogsTheInstallsToken() {
        Robolectric.buildService(MyFirebaseInstanceIDService.class).create().get().onTokenRefresh();
        Robolectric.buildService(MyFirebaseInstanceIDService.class).create().get().onTokenRefresh();
        List<ShadowLog.LogItem> logged = ShadowLog.getLogsForTag("TOKEN: ");
        assertEquals(2, logged.size());
        String token = FirebaseInstanceId.getInstance().getToken();
        assertNotNull(token);
        assertEquals(token, logged.get(0).msg);
        assertEquals(token, logged.get(1).msg);
    }
}
