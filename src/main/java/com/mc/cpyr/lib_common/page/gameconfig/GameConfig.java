/*
 * Immutable value of four feature flags that, going by their names, gate the phrase, lottery,
 * scratch and phone features. equals and hashCode both use all four fields, so two configs with
 * the same flags compare equal and hash alike. toString prints all four for logging.
 */
package com.mc.cpyr.lib_common.page.gameconfig;

public final class GameConfig {
    private final boolean hasPhrase;
    private final boolean hasLottery;
    private final boolean hasScratch;
    private final boolean hasPhone;

    public GameConfig(boolean hasPhrase, boolean hasLottery, boolean hasScratch,
                      boolean hasPhone) {
        this.hasPhrase = hasPhrase;
        this.hasLottery = hasLottery;
        this.hasScratch = hasScratch;
        this.hasPhone = hasPhone;
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof is false for null, so equals(null) returns false.
        return obj instanceof GameConfig
                && ((GameConfig) obj).hasPhrase == hasPhrase
                && ((GameConfig) obj).hasLottery == hasLottery
                && ((GameConfig) obj).hasScratch == hasScratch
                && ((GameConfig) obj).hasPhone == hasPhone;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so with all four false the
        // result is ((1237*31+1237)*31+1237)*31+1237 = 38079808.
        int result = Boolean.hashCode(hasPhrase);
        result = 31 * result + Boolean.hashCode(hasLottery);
        result = 31 * result + Boolean.hashCode(hasScratch);
        result = 31 * result + Boolean.hashCode(hasPhone);
        return result;
    }

    public final boolean getHasScratch() {
        return this.hasScratch;
    }

    public final boolean getHasPhrase() {
        return this.hasPhrase;
    }

    public final boolean getHasLottery() {
        return this.hasLottery;
    }

    public final boolean getHasPhone() {
        return this.hasPhone;
    }

    @Override
    public String toString() {
        return "GameConfig(hasPhrase=" + this.hasPhrase + ", hasLottery=" + this.hasLottery + ", hasScratch=" + this.hasScratch + ", hasPhone=" + this.hasPhone + ")";
    }
}
