/*
 * Offers a static init hook that takes a Context and does no work.
 */
package unnamed;

import android.content.Context;

public class AppSetup {

    public static void init(Context context){

    }
}
