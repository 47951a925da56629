package com.norsadex.customalarm.timeclock.ads;

/**
 * One entry of the ad-id service's answer: a placement name and one ad unit id for it.
 */
public class AdsModel {
    /**
     * There are no setters; Gson fills these from the JSON keys name and ads_id.
     */
    private String name;
    private String ads_id;

    public String getName() {
        return name;
    }

    public String getAds_id() {
        return ads_id;
    }
}
