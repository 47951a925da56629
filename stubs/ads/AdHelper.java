// Stand-in for the ad wrapper's placement gate and impression tag (com.ads.sapp is not served
// here). Placements are allowed; the ad requests themselves answer that no ad is available.
package ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.List;

public class AdHelper {
    private static AdHelper instance;

    public static synchronized AdHelper getInstance() {
        if (instance == null) {
            instance = new AdHelper();
        }
        return instance;
    }

    public boolean canShowAds(Context context) {
        return true;
    }

    public void tagAdView(NativeAdView adView, String placement) {
        adView.setTag(placement);
    }

    public void loadAd(Activity activity, List<String> adIds, boolean isSplash) {
    }
}
