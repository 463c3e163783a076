package com.mc.cpyr.appinclude.module

import com.mc.cpyr.appinclude.tab.BaseTab

/**
 * The tabs the app's modules registered, in registration order; a tab registered again for the
 * same type replaces the earlier one.
 */
class ModuleManager private constructor() {
    private val byType = LinkedHashMap<Int, BaseTab>()

    val tabs: List<BaseTab> get() = byType.values.toList()

    fun register(tab: BaseTab) {
        byType[tab.getType()] = tab
    }

    companion object {
        private val instance = ModuleManager()

        fun getInstance(): ModuleManager = instance
    }
}
