/*
 * Builds a fragment's view from a layout or a subclass's own inflation, then runs onPrepare and
 * initFragment once the view exists. It calls onFragmentResume on resume only while the fragment
 * is not hidden; hiddenChangedRunnable applies the same check and also requires isResumed.
 */
package com.dn.vi.app.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Fragment base: the view comes from [createContentView] (or [getContentLayoutId]); once it exists
 * [onPrepare] and [initFragment] run. [onFragmentResume] runs on each resume.
 */
abstract class BaseAppFragment : Fragment() {

    val hiddenChangedRunnable: Runnable = Runnable { if (!isHidden && isResumed) onFragmentResume() }

    /**
     * Zero means no layout, and inflating id 0 throws, so a subclass must override this or
     * createContentView.
     */
    protected open fun getContentLayoutId(): Int = 0

    protected open fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View =
        inflater.inflate(getContentLayoutId(), container, false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        createContentView(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onPrepare()
        initFragment()
    }

    protected open fun onPrepare() {
    }

    open fun initFragment() {
    }

    override fun onResume() {
        super.onResume()
        if (!isHidden) onFragmentResume()
    }

    open fun onFragmentResume() {
    }

    open fun clearViewCache() {
    }
}
