package com.vellafen.api.common

/** Receives one value. */
fun interface Consumer<T> {
    fun accept(t: T)
}
