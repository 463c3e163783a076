/*
 * Enumerates six game kinds, each declared with a text label.
 */
package com.mc.cpyr.lib_common.util;

public enum GameType {
    CORNUCOPIA("cornucopia"),
    LOTTERY("lottery"),
    PHRASE("phrase"),
    SCRATCH("Sscratchers"),
    MINE("mine"),
    CUSTOM("custom");

    GameType(String label) {
    }
}
