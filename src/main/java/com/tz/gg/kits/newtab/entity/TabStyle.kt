package com.tz.gg.kits.newtab.entity

/**
 * The look of the tab bar's items.
 */
object TabStyle {
    private var selectedTextColor = 0

    /** Colour resource of the selected item's text; 0 keeps the default. */
    fun setSelectedTextColor(color: Int) {
        selectedTextColor = color
    }

    fun getSelectedTextColor(): Int = selectedTextColor
}
