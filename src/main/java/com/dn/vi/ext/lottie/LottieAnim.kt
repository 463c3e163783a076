package com.dn.vi.ext.lottie

/** A Lottie animation in the assets: its JSON file and its image folder. */
class LottieAnim(val jsonName: String, val imagesFolder: String)
