package com.vellafen.sceneslib.bean;

/**
 * What a cache check found (CacheChecker's listener gets it). No caller reads a member of it.
 */
public final class CacheInfo {
}
