// Stand-in for the Mobile Ads SDK's InterstitialAd: loads at once from nothing, show only logs.
package y1;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class a_2 {
    private final String adUnitId;

    a_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** "Loads" an ad: hands a plain stand-in to the callback straight away, no network. */
    public static void b(Context context, String adUnitId, n1.f_2 request, b_2 callback) {
        // The failure callback is never called here.
        callback.b(new a_2(adUnitId));
    }

    /** "Shows" the ad: logs only. */
    public void e(Activity activity) {
        Log.d("InterstitialAd", "show (stand-in) for " + adUnitId);
    }
}
