/*
 * Stand-in for the in-app review API's manager factory (there is no app store here).
 */
package o0;

import android.content.Context;

public abstract class d_2 {

    /** Creates the review manager. */
    public static c_2 a(Context context) {
        return new c_2();
    }
}
