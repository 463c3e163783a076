package sdk.platform.core.api

/**
 * The platform services the app runs on, handed to the pipe at start.
 */
interface PlatformProvider
