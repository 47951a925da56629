/*
 * Gives every home tab the same view lifecycle. onCreateView stores the binding from
 * inflateBinding and returns its root, then onViewCreated runs initData followed by setListeners.
 * onDestroyView sets binding back to null. Code that runs after the view is gone, such as a
 * delayed callback, finds binding null and must check for it.
 */
package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

/**
 * Base of the home tabs: inflates the binding, then runs initData and setListeners. The binding
 * is null again once the view is destroyed.
 */
public abstract class BaseFragment<T extends ViewBinding> extends Fragment {
    protected T binding;

    public abstract T inflateBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract void setListeners();

    public abstract void initData();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getRoot is called on the result right away, so inflateBinding must not return null.
        binding = inflateBinding(inflater, container, savedInstanceState);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        setListeners();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the field drops the reference to the destroyed views. The fragment object
        // itself can outlive its view.
        binding = null;
    }
}
