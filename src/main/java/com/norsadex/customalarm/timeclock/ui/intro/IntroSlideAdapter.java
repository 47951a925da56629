/*
 * Binds one intro page per drawable resource ID in slideImages and sizes each page's scroll view
 * to a fixed height. When the network is up, the intro native ad ID list is non-empty, the remote
 * native_intro_full flag is on and AdHelper allows ads, the page at position 2 hides its image and
 * shows a native ad container with a close button instead. Every other page shows only its image.
 * The ad is requested on each bind of that page: a loading layout goes in first and is swapped for
 * the populated ad view on success, while a failure makes the container invisible. Tapping the
 * close button forwards to the OnCloseListener given at construction.
 */
package com.norsadex.customalarm.timeclock.ui.intro;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.ads.sapp.admob.AdmobManager;
import com.norsadex.customalarm.timeclock.R;
import com.norsadex.customalarm.timeclock.ads.ConstantIdAds;
import com.norsadex.customalarm.timeclock.ads.ConstantRemote;
import com.norsadex.customalarm.timeclock.ads.IsNetWork;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.List;

import adcallback.NativeAdCallback;
import ads.AdHelper;

public class IntroSlideAdapter extends RecyclerView.Adapter<IntroSlideAdapter.IntroSlideViewHolder> {

    private Context context;
    private Activity activity;
    private List<Integer> slideImages;
    private OnCloseListener closeListener;
    /**
     * Written into each page's scroll view layout params on every bind, so LayoutParams reads it
     * as pixels or as a MATCH_PARENT/WRAP_CONTENT constant.
     */
    private int slideHeight;

    /**
     * Invoked when the close button is tapped; in practice only the ad page shows that button.
     */
    public interface OnCloseListener {
        void onClose();
    }

    public IntroSlideAdapter(Context context, Activity activity, List<Integer> slideImages, int slideHeight, OnCloseListener closeListener) {
        this.context = context;
        this.activity = activity;
        this.slideImages = slideImages;
        this.closeListener = closeListener;
        this.slideHeight = slideHeight;
    }

    @NonNull
    @Override
    public IntroSlideViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.intro_slide_layout, parent, false);
        return new IntroSlideViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull IntroSlideViewHolder holder, int position) {
        // Each entry is a drawable resource ID, and getItemCount returns the list size, so
        // position always indexes a valid entry.
        holder.slideImage.setImageResource(slideImages.get(position));
        ViewGroup.LayoutParams params = holder.scrollView.getLayoutParams();
        params.height = slideHeight;
        holder.scrollView.setLayoutParams(params);
        // Every branch sets all three visibilities because a recycled holder may still be showing
        // the ad layout from an earlier bind.
        if (!IsNetWork.haveNetworkConnection(context) || ConstantIdAds.listIDAdsNativeIntroFull.isEmpty() || !ConstantRemote.native_intro_full  || !AdHelper.getInstance().canShowAds(context)) {
            holder.nativeAdContainer.setVisibility(View.GONE);
            holder.closeButton.setVisibility(View.GONE);
            holder.slideImage.setVisibility(View.VISIBLE);
        } else {
            // The third slide shows a full-screen native ad instead of an image
            if (position == 2) {
                holder.nativeAdContainer.setVisibility(View.VISIBLE);
                holder.closeButton.setVisibility(View.VISIBLE);
                holder.slideImage.setVisibility(View.GONE);
                // A new request is made on every bind of position 2, so rebinding this page loads
                // a new ad rather than reusing the last one.
                loadNativeAd(holder.nativeAdContainer);
            } else {
                holder.nativeAdContainer.setVisibility(View.GONE);
                holder.closeButton.setVisibility(View.GONE);
                holder.slideImage.setVisibility(View.VISIBLE);
            }
        }
        // Attached on every page, even though the button is hidden everywhere but the ad page.
        holder.closeButton.setOnClickListener(view -> {
            onCloseClick(view);
        });
    }

    private void onCloseClick(View view) {
        closeListener.onClose();
    }

    /**
     * Repeats the bind-time gate so the method also guards itself. Any gate miss, failed load or
     * thrown exception leaves the container INVISIBLE, which hides the ad but keeps its space,
     * unlike the GONE used when ads are off.
     */
    private void loadNativeAd(RelativeLayout nativeAdContainer) {
        try {
            if (IsNetWork.haveNetworkConnection(context) && !ConstantIdAds.listIDAdsNativeIntroFull.isEmpty() && ConstantRemote.native_intro_full && AdHelper.getInstance().canShowAds(context)) {
                NativeAdView loadingView = (NativeAdView) LayoutInflater.from(context).inflate(R.layout.layout_native_load_full, null);
                // Clearing before each addView keeps a single child, either the loading
                // placeholder or the final ad.
                nativeAdContainer.removeAllViews();
                nativeAdContainer.addView(loadingView);
                AdmobManager.getInstance().requestNativeAd(context, ConstantIdAds.listIDAdsNativeIntroFull, new NativeAdCallback() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        NativeAdView adView = (NativeAdView) LayoutInflater.from(context).inflate(R.layout.layout_native_show_full, null);
                        nativeAdContainer.removeAllViews();
                        nativeAdContainer.addView(adView);
                        AdmobManager.getInstance().populateNativeAdView(nativeAd, adView);
                        AdHelper.getInstance().tagAdView(adView, "IN");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        nativeAdContainer.setVisibility(View.INVISIBLE);
                    }
                });
            } else {
                nativeAdContainer.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            nativeAdContainer.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return slideImages.size();
    }

    /**
     * Replaces the list and rebinds every page, so the ad page starts a fresh request if it is
     * bound again.
     */
    public void setSlideImages(List<Integer> slideImages) {
        this.slideImages = slideImages;
        notifyDataSetChanged();
    }

    public static class IntroSlideViewHolder extends RecyclerView.ViewHolder {
        ImageView slideImage;
        ImageView closeButton;
        RelativeLayout nativeAdContainer;
        NestedScrollView scrollView;

        public IntroSlideViewHolder(@NonNull View itemView) {
            super(itemView);
            slideImage = itemView.findViewById(R.id.im_LogoSlide);
            closeButton = itemView.findViewById(R.id.ivClose);
            nativeAdContainer = itemView.findViewById(R.id.nativeTemplate);
            scrollView = itemView.findViewById(R.id.scrollViewIntro);
        }
    }
}
