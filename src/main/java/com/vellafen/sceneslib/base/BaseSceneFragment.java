package com.vellafen.sceneslib.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.vellafen.api.callback.Consumer;

/**
 * A scene page that runs one test: once its view exists the header is set up, the data observed,
 * the test run; when the test ends the end animation plays and then the page shows the result.
 * A page whose view goes while its test runs cancels the test.
 */
public abstract class BaseSceneFragment<B extends ViewDataBinding, VM extends ViewModel> extends Fragment {
    private B binding;
    private VM sceneViewModel;
    private boolean testRunning;

    protected abstract int getLayoutId();

    protected abstract VM createViewModel();

    /** Starts the test; the consumer gets whether it succeeded. */
    protected abstract void runSpeedTest(Consumer<Boolean> consumer);

    protected abstract void cancelTest(Consumer<Boolean> consumer);

    /** Plays what ends the test; the consumer is told when it is done. */
    protected abstract void onTestResult(Consumer<Boolean> consumer);

    /** Shows the test's result. */
    protected abstract void updateSpeedUi(boolean success);

    protected abstract void setupToolbar();

    public void clearViews() {
    }

    protected void initHeader() {
        setupToolbar();
    }

    protected void observeSpeedData() {
    }

    protected final B getBinding() {
        return binding;
    }

    protected final VM getSceneViewModel() {
        if (sceneViewModel == null) {
            sceneViewModel = createViewModel();
        }
        return sceneViewModel;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initHeader();
        observeSpeedData();
        testRunning = true;
        runSpeedTest(success -> {
            testRunning = false;
            if (getView() != null) {
                onTestResult(done -> updateSpeedUi(success));
            }
        });
    }

    @Override
    public void onDestroyView() {
        if (testRunning) {
            testRunning = false;
            cancelTest(cancelled -> { });
        }
        super.onDestroyView();
    }
}
