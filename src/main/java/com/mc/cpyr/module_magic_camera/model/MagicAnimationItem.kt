package com.mc.cpyr.module_magic_camera.model

import com.mc.cpyr.lib_camera.FaceEffect

/** One cell of the home effect grid: the effect it opens, its icon, title and subtitle. */
class MagicAnimationItem(val type: FaceEffect, val iconRes: Int, val title: String, val subtitle: String)
