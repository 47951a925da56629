/*
 * Shows an about screen with a version label and a privacy-policy link drawn underlined in a
 * two-color gradient. Tapping the link logs an analytics event and then opens the policy screen,
 * while the close icon finishes the activity through closeScreen.
 */
package com.norsadex.customalarm.timeclock.ui.setting;

import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.ui.binding.ActivityAboutBinding;
import com.norsadex.customalarm.timeclock.R;
import com.norsadex.customalarm.timeclock.ui.policy.PolicyActivity;

import base.BaseActivity;
import util.Analytics;

public class AboutActivity extends BaseActivity<ActivityAboutBinding> {

    @Override
    public void bindListeners() {
        binding.clPrivacy.setOnClickListener(this::onPolicyClick);
        binding.ivGone.setOnClickListener(this::onCloseClick);
    }

    @Override
    public void initData() {
        // The label is the localized version word followed by a fixed version number, not one read
        // from the package.
        binding.ver.setText(getString(R.string.version) + " 1.0.2");
        // Underline the policy link and paint it with a gradient once its size is known
        binding.privacy.post(new Runnable() {
            @Override
            public void run() {
                binding.privacy.setPaintFlags(binding.privacy.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                // The gradient runs diagonally from the view's top-left to its bottom-right
                // corner, with the two colors spread evenly because no stop positions are given;
                // CLAMP repeats the edge colors beyond those bounds.
                Shader textShader = new LinearGradient(0, 0, binding.privacy.getWidth(), binding.privacy.getHeight(),
                        new int[]{ContextCompat.getColor(getBaseContext(), R.color.text_gradient_1), ContextCompat.getColor(getBaseContext(), R.color.text_gradient_2)},
                        null, Shader.TileMode.CLAMP);
                binding.privacy.getPaint().setShader(textShader);
            }
        });
    }

    @Override
    public void closeScreen() {
        finish();
    }

    private void onPolicyClick(View view) {
        Analytics.logEvent(this, "setting_policy_click");
        openActivity(PolicyActivity.class, null);
    }

    @Override
    public ActivityAboutBinding createBinding() {
        return ActivityAboutBinding.inflate(getLayoutInflater());
    }

    private void onCloseClick(View view) {
        // The close icon routes through closeScreen, so a change to closeScreen also changes what
        // this icon does.
        closeScreen();
    }
}
