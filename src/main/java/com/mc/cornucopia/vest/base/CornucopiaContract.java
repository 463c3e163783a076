package com.mc.cornucopia.vest.base;

import android.view.View;

import com.mc.cpyr.lib_common.ui.IView;

/**
 * The main money view as its presenter drives it.
 */
public interface CornucopiaContract extends IView {

    void setLotteryVisibility(boolean visible);

    void setPhoneVisibility(boolean visible);

    void setMakeMoneyClickListener(View.OnClickListener listener);

    void setMakeMoneyClickResultListener(MakeMoneyResultListener listener);

    void setMoney(CharSequence money);

    void setStageTips(String tips);

    void setStageAwardClickListener(View.OnClickListener listener);

    /** Plays the make-money animation; the result listener is told at its end. */
    void onLotteryReady();

    void updateProgress(int progress, int max);

    void setWithdrawClickListener(View.OnClickListener listener);

    void showCashCard(int delay);

    void setCountDown(int countDown);
}
