package com.kwai.video.ksliveplayer;

/**
 * Stand-in for the Kuaishou live player's handle (its SDK is not served).
 */
public class e {
}
