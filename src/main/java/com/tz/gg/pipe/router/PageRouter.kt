package com.tz.gg.pipe.router

import android.content.Context
import android.content.Intent

/**
 * Opens the app's pages for the pipe.
 */
interface PageRouter {
    fun open(context: Context, intent: Intent?): Int

    fun openAlternate(context: Context, intent: Intent?): Int
}
