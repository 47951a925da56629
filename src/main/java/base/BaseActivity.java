/*
 * Gives every screen the same start-up order in onCreate: build the binding, make its root the
 * content view, route back presses to closeScreen, then run initData and bindListeners. Because of
 * this order, initData and bindListeners can already use binding. onResumeHook runs after the
 * platform's onResume. By default closeScreen just finishes the activity, and the hooks and
 * bindListeners do nothing.
 */
package base;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

/**
 * Base of every screen: inflates the binding, then runs initData and bindListeners. Back press
 * goes through closeScreen.
 */
public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity {
    public T binding;

    public abstract T createBinding();

    public abstract void initData();

    public void bindListeners() {
    }

    public void closeScreen() {
        finish();
    }

    public void onResumeHook() {
    }

    public void onAdsReadyHook() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = createBinding();
        setContentView(binding.getRoot());
        // The callback is registered enabled and tied to this activity's lifecycle. Back presses
        // therefore go to closeScreen instead of the default handling, and subclasses change that
        // behaviour by overriding closeScreen.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                closeScreen();
            }
        });
        initData();
        bindListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        onResumeHook();
    }

    /**
     * A null bundle starts the target activity with no extras. A non-null bundle has its entries
     * copied into the intent as extras.
     */
    public void openActivity(Class<?> activityClass, Bundle bundle) {
        Intent intent = new Intent(this, activityClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}
