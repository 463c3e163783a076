package com.mc.cpyr.lib_camera.bean

/** Result of the cut-out service: the address of the cut-out picture. */
data class CutoutResult(val url: String?)
