package com.dn.vi.app.base.activity

/** An activity of the app's own base (BaseAppActivity): hosts that content loaders may use. */
interface ViActivity
