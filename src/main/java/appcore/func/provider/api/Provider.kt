package appcore.func.provider.api

/**
 * Supplies a value when asked.
 */
interface Provider<T> {
    fun get(): T
}
