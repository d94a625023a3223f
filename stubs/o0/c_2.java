/*
 * Stand-in for the in-app review API's review manager (there is no app store here): a request
 * completes with a review info, and launching the flow completes without showing anything.
 */
package o0;

import android.app.Activity;

import Z.d_2;

public class c_2 {

    /** Requests a review flow. */
    public d_2 a() {
        return new d_2(true, new b_2());
    }

    /** Launches the review flow for the given review info. */
    public d_2 b(Activity activity, b_2 reviewInfo) {
        return new d_2(true, null);
    }
}
