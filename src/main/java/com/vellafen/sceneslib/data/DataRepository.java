package com.vellafen.sceneslib.data;

/**
 * Where the scene pages' data comes from (the file manager creates it on first use).
 */
public final class DataRepository {
}
