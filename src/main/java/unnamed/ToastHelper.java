/*
 * Long toast helper; the empty-string concatenation shows a null text as null.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

public class ToastHelper {

    public static void showToast(String text, Context context) {
        Toast.makeText(context, "" + text, Toast.LENGTH_LONG).show();
    }
}
