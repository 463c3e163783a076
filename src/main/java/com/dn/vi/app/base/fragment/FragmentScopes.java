package com.dn.vi.app.base.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.CoroutineScope;

/** Coroutine scopes of fragments. */
public final class FragmentScopes {
    private FragmentScopes() {
    }

    /** The fragment's own scope: it ends when the fragment is destroyed. */
    public static CoroutineScope of(Fragment fragment) {
        return LifecycleOwnerKt.getLifecycleScope(fragment);
    }
}
