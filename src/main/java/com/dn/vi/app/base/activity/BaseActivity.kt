package com.dn.vi.app.base.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

/**
 * Activity base: onCreate runs [initLayout], [initData], [handleDeepLink] and then [initView].
 */
abstract class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initLayout(savedInstanceState)
        initData(savedInstanceState)
        handleDeepLink()
        initView()
    }

    open fun initLayout(bundle: Bundle?) {
    }

    open fun initData(savedInstanceState: Bundle?) {
    }

    protected open fun handleDeepLink() {
    }

    open fun initView() {
    }

    fun activityScope(): CoroutineScope = lifecycleScope
}
