/*
 * Pages through four intro images in a ViewPager2, then opens the permission screen. The Next
 * button and the adapter's callback both call showNextPage, which moves forward one page or, on
 * the last page, opens PermissionActivity and finishes so Back does not return here.
 */
package com.norsadex.customalarm.timeclock.ui.intro;

import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.norsadex.customalarm.timeclock.R;
import com.norsadex.customalarm.timeclock.ui.permission.PermissionActivity;

import java.util.Arrays;
import java.util.List;

import app.ui.binding.ActivityIntroBinding;
import base.BaseActivity;

/**
 * First-run intro pages, then the permission screen. Page 2 shows the full-screen ad when ads are
 * allowed; its close button moves on like Next.
 */
public class IntroActivity extends BaseActivity<ActivityIntroBinding> {
    private final List<Integer> slideImages = Arrays.asList(R.drawable.intro_1, R.drawable.intro_2, R.drawable.intro_3, R.drawable.intro_4);

    @Override
    public ActivityIntroBinding createBinding() {
        return ActivityIntroBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // showNextPage is passed to the adapter as its callback, so a page's own button moves
        // forward exactly as Next does.
        binding.vpIntro.setAdapter(new IntroSlideAdapter(this, this, slideImages, ViewGroup.LayoutParams.MATCH_PARENT, this::showNextPage));
        binding.vpIntro.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // With four images, index 3 is the last page, and it shows Start instead of Next.
                binding.tvNext.setText(position == slideImages.size() - 1 ? R.string.start : R.string.intro_next);
            }
        });
    }

    @Override
    public void bindListeners() {
        binding.tvNext.setOnClickListener(v -> showNextPage());
    }

    private void showNextPage() {
        int page = binding.vpIntro.getCurrentItem();
        // For example, from page 2 it goes to page 3; from page 3 it leaves the intro.
        if (page < slideImages.size() - 1) {
            binding.vpIntro.setCurrentItem(page + 1);
        } else {
            openActivity(PermissionActivity.class, null);
            finish();
        }
    }
}
