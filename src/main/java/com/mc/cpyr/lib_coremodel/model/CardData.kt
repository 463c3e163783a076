package com.mc.cpyr.lib_coremodel.model

/** The sign-in card of the week: whether the missed day has been made up. */
class CardData(var reissued: Boolean = false)
