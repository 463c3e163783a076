package com.dn.vi.app.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

/**
 * A fragment whose view comes from a binding it creates.
 */
public abstract class BaseBindingFragment<B extends ViewBinding> extends Fragment {
    private B binding;

    public abstract B createBinding(LayoutInflater inflater, ViewGroup container);

    public B getBinding() {
        return binding;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = createBinding(inflater, container);
        return binding.getRoot();
    }

    /**
     * Drops views a subclass cached by id.
     */
    public void clearFindViewByIdCache() {
    }
}
