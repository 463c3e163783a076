package com.mc.cpyr.lib_common.state

/** State of a screen's work. */
sealed class UiState

object LoadingState : UiState()

object SuccessState : UiState()

class ErrorState(val msg: String) : UiState()
