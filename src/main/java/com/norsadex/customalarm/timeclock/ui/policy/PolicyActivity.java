/*
 * Shows the privacy policy page in a WebView, with a back button. initData reads the policy URL
 * resource and, depending on network availability, shows either the WebView or the no-internet
 * layout. The back icon and closeScreen both finish only this activity.
 */
package com.norsadex.customalarm.timeclock.ui.policy;

import android.view.View;

import app.ui.binding.PolicyBinding;

import com.norsadex.customalarm.timeclock.R;
import com.norsadex.customalarm.timeclock.ads.IsNetWork;

import base.BaseActivity;

public class PolicyActivity extends BaseActivity<PolicyBinding> {

    String policyUrl;

    @Override
    public PolicyBinding createBinding() {
        return PolicyBinding.inflate(getLayoutInflater());
    }

    @Override
    public void bindListeners() {
        binding.backIcon.setOnClickListener(this::onBackClick);

    }


    @Override
    public void initData() {
        binding.titleText.setText(getString(R.string.privacy_policy));
        policyUrl = getString(R.string.policy_url);

        // ✅ Kiểm tra kết nối mạng
        if (policyUrl.isEmpty() || !IsNetWork.haveNetworkConnection(this)) {
            // Không có mạng hoặc URL rỗng → hiển thị no internet
            binding.webView.setVisibility(View.GONE);
            binding.noInternetLayout.setVisibility(View.VISIBLE);
        } else {
            // Có mạng và URL hợp lệ → hiển thị webview
            binding.webView.setVisibility(View.VISIBLE);
            binding.noInternetLayout.setVisibility(View.GONE);
            // JavaScript is enabled before loading, so pages that rely on scripts render.
            binding.webView.getSettings().setJavaScriptEnabled(true);
            binding.webView.loadUrl(policyUrl);
        }
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.loadUrl(policyUrl);
    }


    @Override
    public void closeScreen() {
        // Only this activity finishes, which returns the user to the screen that opened it.
        finish();
    }

    private void onBackClick(View view) {
        closeScreen();
    }
}
