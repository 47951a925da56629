/*
 * Runs a math mission. A random prompt is drawn from a fixed set of 40 questions, and the typed
 * answer is checked when the keyboard's Done action fires. A correct answer finishes the screen
 * with RESULT_OK. A wrong one shows a red gradient message, clears the input and offers try again,
 * which draws a new random prompt. The flags read from the intent choose which analytics events
 * are logged on open, retry and exit. The native ad slot loads and reloads on a handler timer
 * exactly as on the shake screen, and onDestroy removes the pending reload.
 */
package com.norsadex.customalarm.timeclock.ui.home.mission;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.ui.binding.MathBinding;

import ads.AdHelper;
import base.BaseActivity;
import util.Analytics;
import adcallback.NativeAdCallback;

import com.ads.sapp.admob.AdmobManager;
import com.norsadex.customalarm.timeclock.R;
import com.norsadex.customalarm.timeclock.ads.ConstantIdAds;
import com.norsadex.customalarm.timeclock.ads.ConstantRemote;
import com.norsadex.customalarm.timeclock.ads.IsNetWork;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class MathActivity extends BaseActivity<MathBinding> {
    boolean isAddAlarm, isSetUpSleep;
    /**
     * Prompt-to-answer pairs built by loadQuestions; nextQuestion indexes into it.
     */
    List<Map.Entry<String, String>> questions;
    /**
     * The entry now on screen; checkAnswer compares the input with its value, while currentIndex
     * only records its position.
     */
    Map.Entry<String, String> currentQuestion;
    int currentIndex;
    Runnable reloadAdRunnable;
    Handler handler = new Handler();

    private void onBackClicked(View v) {
        closeScreen();
    }

    /**
     * Try again draws a fresh random prompt rather than keeping the current one, though the draw
     * can land on the same prompt.
     */
    private void onTryAgainClicked(View v) {
        if (isAddAlarm) {
            Analytics.logEvent(MathActivity.this,"alarm_add_mission_math_try_again_click");
        } else if (isSetUpSleep) {
            Analytics.logEvent(MathActivity.this,"alarm_set_up_mission_math_try_again_click");
        } else {
            Analytics.logEvent(MathActivity.this,"alarm_edit_mission_math_try_again_click");
        }
        nextQuestion();
    }

    /**
     * Only the Done action is handled, and returning true consumes it; any other action returns
     * false and keeps the default behaviour.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
            binding.mathInput.clearFocus();
            // Surrounding spaces are trimmed, and an empty input never equals an answer, so it
            // takes the wrong-answer path.
            String userAnswer = binding.mathInput.getText().toString().trim();
            checkAnswer(userAnswer);
            return true;
        }
        return false;
    }

    private void checkAnswer(String userAnswer) {
        // Plain string equality: for "17 + 9 = ?" only "26" passes, not "026" or "26.0", and
        // negative answers need the minus sign, e.g. "-16".
        if (userAnswer.equals(currentQuestion.getValue())) {
            binding.wrongText.setText(R.string.correct);
            binding.wrongText.setVisibility(View.VISIBLE);
            animateCorrect(binding.wrongText);
            binding.mathInput.setBackgroundResource(R.drawable.bg_edt_math);
            binding.tryAgainText.setVisibility(View.INVISIBLE);
            closeScreen(); // Complete the activity
        } else {
            binding.wrongText.setText(R.string.incorrect);
            binding.wrongText.setVisibility(View.VISIBLE);
            animateWrong(binding.wrongText);
            // The input is cleared so the next attempt starts empty, while the same prompt stays
            // on screen.
            binding.mathInput.setText("");
            binding.mathInput.setBackgroundResource(R.drawable.bg_edt_math_wrong);
            binding.tryAgainText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Prompts are the map keys, so each must be unique or a later put replaces the earlier one;
     * answers may repeat, as 57, 39 and 27 each do. The list keeps HashMap iteration order, which
     * does not matter because the choice is random.
     */
    private void loadQuestions() {
        Map<String, String> questionsMap = new HashMap<>();
        questionsMap.put("17 + 9 = ?", "26");
        questionsMap.put("12 + 15 = ?", "27");
        questionsMap.put("16 + 32 = ?", "48");
        questionsMap.put("60 - 47 = ?", "13");
        questionsMap.put("29 + 18 = ?", "47");
        questionsMap.put("25 + 14 = ?", "39");
        questionsMap.put("19 + 26 = ?", "45");
        questionsMap.put("34 + 12 = ?", "46");
        questionsMap.put("18 + 23 = ?", "41");
        questionsMap.put("42 + 15 = ?", "57");
        questionsMap.put("28 - 9 = ?", "19");
        questionsMap.put("81 - 24 = ?", "57");
        questionsMap.put("50 - 17 = ?", "33");
        questionsMap.put("72 - 33 = ?", "39");
        questionsMap.put("55 - 28 = ?", "27");
        questionsMap.put("47 - 19 = ?", "28");
        questionsMap.put("3 - 19 = ?", "-16");
        questionsMap.put("33 - 16 = ?", "17");
        questionsMap.put("26 - 55 = ?", "-29");
        questionsMap.put("18 - 30 = ?", "-12");
        questionsMap.put("11 × 6 = ?", "66");
        questionsMap.put("13 × 5 = ?", "65");
        questionsMap.put("31 × 6 = ?", "186");
        questionsMap.put("9 × 7 = ?", "63");
        questionsMap.put("14 × 9 = ?", "126");
        questionsMap.put("14 × 3 = ?", "42");
        questionsMap.put("15 × 4 = ?", "60");
        questionsMap.put("12 × 6 = ?", "72");
        questionsMap.put("-23 × 2 = ?", "-46");
        questionsMap.put("5 × (-19) = ?", "-95");
        questionsMap.put("51 ÷ 3 = ?", "17");
        questionsMap.put("48 ÷ 12 = ?", "4");
        questionsMap.put("63 ÷ 9 = ?", "7");
        questionsMap.put("65 ÷ 13 = ?", "5");
        questionsMap.put("54 ÷ 18 = ?", "3");
        questionsMap.put("92 ÷ 2 = ?", "46");
        questionsMap.put("56 ÷ 7 = ?", "8");
        questionsMap.put("121 ÷ 11 = ?", "11");
        questionsMap.put("96 ÷ 4 = ?", "24");
        questionsMap.put("75 ÷ 5 = ?", "15");
        questions = new ArrayList<>(questionsMap.entrySet());
    }

    /**
     * The gradient runs diagonally from the top-left to the bottom-right of the view's current
     * size, with a null positions array spreading the two colours evenly. It stays on the paint
     * until another shader replaces it.
     */
    private static void applyWrongGradient(final TextView textView) {
        final int startColor = Color.parseColor("#FF6A6D");
        final int endColor = Color.parseColor("#FF4A4D");

        LinearGradient gradient = new LinearGradient(
                0, 0, textView.getWidth(), textView.getHeight(),
                new int[]{startColor, endColor},
                null,
                Shader.TileMode.CLAMP
        );

        textView.getPaint().setShader(gradient);
        textView.invalidate();
    }

    /**
     * Same diagonal gradient built from colour resources; it reads those through the activity
     * context, so it cannot be static like the wrong variant.
     */
    private void applyCorrectGradient(final TextView textView) {
        LinearGradient gradient = new LinearGradient(
                0, 0, textView.getWidth(), textView.getHeight(),
                new int[]{ContextCompat.getColor(this, R.color.text_gradient_1), ContextCompat.getColor(this, R.color.text_gradient_2)},  // Use colors from resources
                null,
                Shader.TileMode.CLAMP
        );

        textView.getPaint().setShader(gradient);
        textView.invalidate();
    }

    private void nextQuestion() {


        // A new Random is made on each call, and nothing excludes the previous index, so a prompt
        // can repeat back to back; nextInt returns 0 to size minus 1.
        Random rand = new Random();
        // The list must be non-empty, because nextInt(0) throws. initData fills it with 40
        // entries before the first call.
        currentIndex = rand.nextInt(questions.size());
        currentQuestion = questions.get(currentIndex);
        binding.mathText.setText(currentQuestion.getKey());
        // Resets all feedback from any earlier attempt so that the new prompt starts in a neutral
        // state.
        binding.wrongText.setVisibility(View.INVISIBLE);
        binding.mathInput.setText("");
        binding.mathInput.setBackgroundResource(R.drawable.bg_edt_math);
        binding.tryAgainText.setVisibility(View.INVISIBLE);
    }

    /**
     * Deferred with post so the gradient is built on a later UI pass, after the visibility change
     * made just before.
     */
    private void animateWrong(final TextView textView) {
        textView.post(() -> applyWrongGradient(textView));
    }

    private void animateCorrect(final TextView textView) {
        textView.post(() -> applyCorrectGradient(textView));
    }

    @Override
    public void bindListeners() {
        binding.backIcon.setOnClickListener(this::onBackClicked);
        binding.tryAgainText.setOnClickListener(this::onTryAgainClicked);
        binding.mathInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The Done key on the soft keyboard is the only way an answer gets submitted.
        binding.mathInput.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
    }

    @Override
    public void initData() {
        // Started before the flags are read; loadNativeAd does not use them.
        loadNativeAd();
        isAddAlarm = getIntent().getBooleanExtra("IS_ADD_ALARM", true);
        isSetUpSleep = getIntent().getBooleanExtra("IS_SET_UP_SLEEP", false);
        if (isAddAlarm) {
            Analytics.logEvent(MathActivity.this,"alarm_add_mission_math_view");
        } else if (isSetUpSleep) {
            Analytics.logEvent(MathActivity.this,"alarm_set_up_mission_math_view");
        } else {
            Analytics.logEvent(MathActivity.this,"alarm_edit_mission_math_view");
        }
        // Must run before nextQuestion, which needs a filled list to draw from.
        loadQuestions();

        nextQuestion();

    }

    @Override
    public void closeScreen() {
        // These back_click events are logged on every exit, including after a correct answer.
        if (isAddAlarm) {
            Analytics.logEvent(MathActivity.this,"alarm_add_mission_math_back_click");
        } else if (isSetUpSleep) {
            Analytics.logEvent(MathActivity.this,"alarm_set_up_mission_math_back_click");
        } else {
            Analytics.logEvent(MathActivity.this,"alarm_edit_mission_math_back_click");
        }

        // A correct answer and the back button both report RESULT_OK.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Drops a pending reload so no ad request is made after the screen is gone.
        handler.removeCallbacks(reloadAdRunnable);
        super.onDestroy();
    }

    @Override
    public MathBinding createBinding() {
        return MathBinding.inflate(getLayoutInflater());
    }
    /**
     * Shows a loading placeholder in nativeTest, requests a native ad, swaps in the filled layout
     * on success and schedules the next call; a failed check, a load error or an exception hides
     * the slot.
     */
    public void loadNativeAd() {
        try {
            if (IsNetWork.haveNetworkConnectionUMP(this) && !ConstantIdAds.listIDAdsNativeTestMission.isEmpty()
                    && ConstantRemote.native_test_mission && AdHelper.getInstance().canShowAds(this)) {
                reloadAdRunnable = new Runnable() {
                    @Override
                    public void run() {
                        loadNativeAd();
                    }
                };
                NativeAdView adViewLoad = (NativeAdView) LayoutInflater.from(this).inflate(R.layout.layout_native_load_small_cta_above, null);
                binding.nativeTest.removeAllViews();
                binding.nativeTest.addView(adViewLoad);
                binding.nativeTest.setVisibility(View.VISIBLE);
                AdmobManager.getInstance().requestNativeAd(this, ConstantIdAds.listIDAdsNativeTestMission, new NativeAdCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        binding.nativeTest.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // A load that ends after the screen has gone starts no new reload cycle.
                        if (isFinishing() || isDestroyed()) return;
                        NativeAdView adViewShow = (NativeAdView) LayoutInflater.from(MathActivity.this.getBaseContext()).inflate(R.layout.layout_native_show_small_cta_above, null);
                        binding.nativeTest.removeAllViews();
                        binding.nativeTest.addView(adViewShow);
                        AdmobManager.getInstance().populateNativeAdView(nativeAd, adViewShow);
                        AdHelper.getInstance().tagAdView(adViewShow, "OT");
                        // The interval is in seconds and becomes milliseconds, e.g. 30 gives 30000
                        // ms, and the reload re-checks every condition before requesting again.
                        handler.postDelayed(reloadAdRunnable, ConstantRemote.interval_reload_native * 1000L);
                    }
                });
            } else {
                binding.nativeTest.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            binding.nativeTest.setVisibility(View.GONE);
        }
    }
}
