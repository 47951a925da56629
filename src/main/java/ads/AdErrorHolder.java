package ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;

/**
 * Wraps an ad error from either a show failure or a load failure.
 */
public class AdErrorHolder {
    /**
     * Exactly one of adError and loadAdError is set, depending on which constructor ran. The other
     * stays null.
     */
    private String errorMessage = "";
    private AdError adError;
    private LoadAdError loadAdError;
    public AdErrorHolder(@NonNull AdError adError) {
        this.adError = adError;
    }
    public AdErrorHolder(@NonNull LoadAdError loadAdError) {
        this.loadAdError = loadAdError;
    }
}
