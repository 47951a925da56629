package consent;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Gathers the user's ad consent through the User Messaging Platform.
 */
public class ConsentManager {
    private static ConsentManager instance;
    private final ConsentInformation consentInformation;
    private boolean debug;

    public interface OnConsentGatheredListener {
        void onConsentGathered(boolean consentGranted);
    }

    private ConsentManager(Context context) {
        consentInformation = UserMessagingPlatform.getConsentInformation(context);
    }

    /**
     * Only the first caller's context is used to obtain the consent information.
     */
    public static synchronized ConsentManager getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentManager(context);
        }
        return instance;
    }

    /**
     * In debug the device is treated as being in the EEA, so the consent form is shown.
     */
    public void setDebug(boolean debug) {
        // Read only when gather builds its request, so it must be set before gather.
        this.debug = debug;
    }

    /**
     * Updates the consent state and shows the form when it is required. The listener gets false
     * when the update or the form failed.
     */
    public void gather(Activity activity, OnConsentGatheredListener listener) {
        ConsentRequestParameters.Builder builder = new ConsentRequestParameters.Builder();
        if (debug) {
            builder.setConsentDebugSettings(new ConsentDebugSettings.Builder(activity)
                    .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                    .build());
        }
        // The form appears only when required. The listener also gets true when no form was
        // needed, so true means the flow completed, not that consent was given.
        consentInformation.requestConsentInfoUpdate(activity, builder.build(),
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity,
                        formError -> listener.onConsentGathered(formError == null)),
                requestError -> listener.onConsentGathered(false));
    }

    public boolean canRequestAds() {
        return consentInformation.canRequestAds();
    }

    /**
     * Reads the IAB TCF values the consent form stores: where GDPR applies, purpose 1 (store and
     * access information on a device) must have been granted.
     */
    public static boolean isConsentAvailable(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Without stored TCF data the default 0 applies, which is treated the same as GDPR not
        // applying.
        if (preferences.getInt("IABTCF_gdprApplies", 0) != 1) {
            return true;
        }
        String purposeConsents = preferences.getString("IABTCF_PurposeConsents", "");
        // Purpose consents are a string of 0s and 1s, the first character being purpose 1. An
        // empty string counts as no consent.
        return !purposeConsents.isEmpty() && purposeConsents.charAt(0) == '1';
    }
}
