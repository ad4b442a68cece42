// Stand-in for the Mobile Ads SDK's InterstitialAd load callback.
package y1;

public abstract class b_2 {
    /** Called when loading fails. */
    public void a(n1.k_2 error) {}

    /** Called with the loaded ad. */
    public void b(Object ad) {}
}
