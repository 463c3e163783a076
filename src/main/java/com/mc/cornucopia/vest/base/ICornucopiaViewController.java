package com.mc.cornucopia.vest.base;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The money tab's view controller, also found by route.
 */
public interface ICornucopiaViewController extends IProvider {
}
