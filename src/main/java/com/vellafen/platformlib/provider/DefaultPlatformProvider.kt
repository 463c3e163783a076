package com.vellafen.platformlib.provider

import sdk.platform.core.api.PlatformProvider

/**
 * The platform provider of a plain Android device.
 */
class DefaultPlatformProvider : PlatformProvider
