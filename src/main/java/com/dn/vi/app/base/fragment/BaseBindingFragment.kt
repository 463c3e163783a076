package com.dn.vi.app.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.CoroutineScope

/**
 * Fragment whose view is a binding. A subclass makes the binding in [createBinding] (or one of
 * its other names, [inflateBinding] / [initViewBinding]); the view is then set up in the order
 * [initView], [initData], [initListener], [onPostBind].
 */
abstract class BaseBindingFragment<B : ViewBinding> : Fragment() {

    private var _binding: B? = null

    val binding: B
        get() = _binding ?: throw IllegalStateException("binding used outside the fragment's view")

    open fun createBinding(inflater: LayoutInflater, container: ViewGroup?): B = inflateBinding(inflater, container)

    open fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): B = initViewBinding(inflater, container)

    open fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?): B =
        throw IllegalStateException("no binding for " + javaClass.name)

    open fun provideViewModel(): Any? = null

    protected open fun initView() {
    }

    open fun initView(savedInstanceState: Bundle?) {
        initView()
    }

    open fun initData() {
    }

    open fun initListener() {
    }

    protected open fun onPostBind() {
    }

    open fun clearViewCache() {
    }

    open fun clearFindViewByIdCache() {
    }

    open fun `_$_clearFindViewByIdCache`() {
    }

    /** Called each time the fragment is shown: on resume while not hidden, and when un-hidden. */
    open fun onVisible() {
    }

    private var firstShown = false

    /** Called once, the first time the fragment resumes. */
    open fun onFirstShow() {
    }

    /** Scope of the fragment's view: ends when the view is destroyed. */
    val uiScope: CoroutineScope
        get() = viewLifecycleOwner.lifecycleScope

    override fun onResume() {
        super.onResume()
        if (!firstShown) {
            firstShown = true
            onFirstShow()
        }
        if (!isHidden) onVisible()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && isResumed) onVisible()
    }

    fun fragmentScope(): CoroutineScope = lifecycleScope

    fun getSchedulerScope(): CoroutineScope = viewLifecycleOwner.lifecycleScope

    fun getLifecycleHost(): androidx.lifecycle.LifecycleOwner = viewLifecycleOwner

    open fun clearCache() {
    }

    fun viewScope(): CoroutineScope = viewLifecycleOwner.lifecycleScope

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val b = createBinding(inflater, container)
        _binding = b
        if (b is androidx.databinding.ViewDataBinding) {
            b.lifecycleOwner = viewLifecycleOwner
        }
        initView(savedInstanceState)
        initData()
        initListener()
        onPostBind()
        return b.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
