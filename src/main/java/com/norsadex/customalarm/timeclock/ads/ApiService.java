/*
 * Declares a Retrofit client for the ad-id service and builds its one shared instance in a static
 * field of the interface. That instance is created when the interface is first initialized.
 * Building it reads the base URL through MyApplication.getInstance(), so the application's
 * onCreate must already have run. callAdsSplash issues a GET for "ads" relative to that URL, and
 * Gson parses the JSON array into AdsModel objects.
 */
package com.norsadex.customalarm.timeclock.ads;

import android.os.Handler;
import android.os.Looper;

import com.norsadex.customalarm.timeclock.MyApplication;
import com.norsadex.customalarm.timeclock.R;

import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;

/**
 * The ad-id service. Its address is the string resource ads_api_url; answers arrive on the main
 * thread.
 */
public interface ApiService {
    ApiService apiService = new Retrofit.Builder()
            .baseUrl(MyApplication.getInstance().getString(R.string.ads_api_url))
            .addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
            .build()
            .create(ApiService.class);

    @GET("ads")
    Call<List<AdsModel>> callAdsSplash();
}
