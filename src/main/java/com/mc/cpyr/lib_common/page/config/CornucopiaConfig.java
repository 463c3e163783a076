package com.mc.cpyr.lib_common.page.config;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dn.vi.app.base.app.AppContextHolder;

import java.util.Locale;
import java.util.Random;

/**
 * The player's money (yuan, withdrawn at 100) and coins in the money games, kept in the app's
 * preferences. A new player starts with 66.01 yuan. Rewards are drawn at random: money 0.10 to 0.50
 * yuan, coins 10 to 50. Money changes are also published as live data.
 */
public final class CornucopiaConfig {

    public static final CornucopiaConfig Companion = new CornucopiaConfig();

    private static final String PREFS = "cornucopia_config";
    private static final String KEY_MONEY = "money";
    private static final String KEY_COIN = "coin";
    static final float START_MONEY = 66.01f;
    static final float FILL_MONEY = 100f;
    static final float COIN_GOAL = 10000f;

    private final Random random = new Random();
    private MutableLiveData<Float> moneyLive;

    private CornucopiaConfig() {
    }

    public static CornucopiaConfig getInstance() {
        return Companion;
    }

    public static CornucopiaConfig instance() {
        return Companion;
    }

    public static CornucopiaConfig getConfig() {
        return Companion;
    }

    private SharedPreferences prefs() {
        return AppContextHolder.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    // Money

    public float getMoney() {
        return prefs().getFloat(KEY_MONEY, START_MONEY);
    }

    public float getCurrentMoney() {
        return getMoney();
    }

    public float getCurMoney() {
        return getMoney();
    }

    public float getEarnedAmount() {
        return getMoney();
    }

    /** The money the player shown next: what the player holds now. */
    public float nextTarget() {
        return getMoney();
    }

    /** The amount at which the money can be withdrawn. */
    public float gameConfig() {
        return FILL_MONEY;
    }

    public float getFillMoney() {
        return FILL_MONEY;
    }

    public String getMyselfMoney() {
        return convertMoney(getMoney());
    }

    public float randomMoney() {
        return (10 + random.nextInt(41)) / 100f;
    }

    /** Adds the award to the money, stores it and publishes the new amount. */
    public void updateMoney(float award) {
        float money = Math.round((getMoney() + award) * 100f) / 100f;
        prefs().edit().putFloat(KEY_MONEY, money).apply();
        moneyLiveData();
        moneyLive.setValue(money);
    }

    public void saveAwardMoney(float award) {
        updateMoney(award);
    }

    public LiveData<Float> moneyLiveData() {
        if (moneyLive == null) {
            moneyLive = new MutableLiveData<>(getMoney());
        }
        return moneyLive;
    }

    public String convertMoney(float money) {
        return String.format(Locale.US, "%.2f", money);
    }

    public String formatMoney(float money) {
        return convertMoney(money);
    }

    public String formatAmount(float money) {
        return convertMoney(money);
    }

    /** How many times an award is multiplied when doubled by a video. */
    public int getRate() {
        return 2;
    }

    public boolean isLotteryEnabled() {
        return true;
    }

    // Coins

    public float getTotalCoin() {
        return prefs().getFloat(KEY_COIN, 0f);
    }

    public float randomCoin() {
        return 10 + random.nextInt(41);
    }

    public void addCoin(float coin) {
        prefs().edit().putFloat(KEY_COIN, getTotalCoin() + coin).apply();
    }

    public String formatCoin(float coin) {
        return String.valueOf((int) coin);
    }

    /** Progress of the coins toward the coin goal, in percent. */
    public float getProgress() {
        return Math.min(100f, getTotalCoin() * 100f / COIN_GOAL);
    }

    // Reward ratio

    /** The money of the next reward: a random award, twice that when doubled. */
    public float nextRatio(boolean doubled) {
        return randomMoney() * (doubled ? getRate() : 1);
    }

    /** The callers' default-argument form: mask bit 1 leaves doubled at false. */
    public static float nextRatio(CornucopiaConfig config, boolean doubled, int mask, Object marker) {
        return config.nextRatio((mask & 1) == 0 && doubled);
    }
}
