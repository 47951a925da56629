// Stand-in for the ad wrapper's banner callback (com.ads.sapp is not served here).
package adcallback;

public class AdCallback {
    public void onComplete() {
    }
}
