/*
 * Holds the state of a red-packet reward screen as LiveData. It loads the red-packet progress and
 * the task rows from a key-value store under two fixed keys. When a stored value is missing,
 * expired or fails to load, it falls back to fresh reset data, and it writes the same keys back on
 * request. refreshMainModel derives the remaining count and the tip text from the progress and the
 * earned amount in CornucopiaConfig. onOpenRedPacket compares the same two numbers to post either
 * an openable or a not-openable amount. Several public getters return the same LiveData under
 * other names, so observers of either name see the same values.
 */
package com.mc.cpyr.lib_coremodel.reward;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.dn.vi.app.cm.log.VLog;
import com.dn.vi.app.repo.kv.KvResult;
import com.mc.cpyr.lib_common.base.BaseViewModel;
import com.mc.cpyr.lib_common.page.config.CornucopiaConfig;
import com.mc.cpyr.lib_common.storage.kv.KvStore;
import com.mc.cpyr.lib_common.tracking.GameReporter;
import com.mc.cpyr.lib_coremodel.model.CardData;
import com.mc.cpyr.lib_coremodel.model.RedPacketData;
import com.mc.cpyr.lib_coremodel.model.TaskData;
import com.mc.cpyr.lib_coremodel.repository.RewardRepository;

import java.util.ArrayList;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class CornucopiaViewModel extends BaseViewModel {
    private final MutableLiveData<RedPacketData> mainModelLive;
    private final MutableLiveData<String> redPacketText;
    private final MutableLiveData<Integer> remainingCount;
    private final MutableLiveData<TaskData> taskLive;

    /**
     * Filled by initMessages with 26 generated notice strings; each loop pass sets the same
     * growing list again.
     */
    private final MutableLiveData<ArrayList<String>> messageList;
    private final MutableLiveData<Float> notOpenableAmount;
    /**
     * Built on the first repository() call through RewardRepositoryFactory, so each view model
     * holds one repository.
     */
    private final Lazy repositoryLazy = LazyKt.lazy(RewardRepositoryFactory.INSTANCE);
    private final MutableLiveData<Integer> openableAmount;

    private final RewardRepository repository() {
        return (RewardRepository) this.repositoryLazy.getValue();
    }

    private final VLog.Logger logger() {
        return VLog.scoped(CornucopiaViewModel.class.getSimpleName());
    }

    public final MutableLiveData<RedPacketData> mainModelLiveData() {
        return this.mainModelLive;
    }

    public final MutableLiveData<Integer> openableAmountLiveData() {
        return this.openableAmount;
    }

    public final MutableLiveData<Float> notOpenableAmountLiveData() {
        return this.notOpenableAmount;
    }

    public final MutableLiveData<TaskData> taskLiveData() {
        return this.taskLive;
    }

    public final MutableLiveData<String> redPacketTextLiveData() {
        return this.redPacketText;
    }

    /**
     * Starts with a CardData built from false, so observers get a value before anything else sets
     * one.
     */
    private final MutableLiveData<CardData> cardData = new MutableLiveData<>(new CardData(false));

    /** The red-packet progress: steps left and the stage to reach. */
    public final MutableLiveData<RedPacketData> progressLiveData() {
        return this.mainModelLive;
    }

    public final MutableLiveData<String> tipsLiveData() {
        return this.redPacketText;
    }

    public final MutableLiveData<String> getStageTips() {
        return this.redPacketText;
    }

    /** The stage amount reached, when the red packet is opened. */
    public final MutableLiveData<Integer> stageLiveData() {
        return this.openableAmount;
    }

    /** The stage amount still to reach, when the red packet is tapped too early. */
    public final MutableLiveData<Float> unRedPacketLiveData() {
        return this.notOpenableAmount;
    }

    public final MutableLiveData<TaskData> getTaskData() {
        return this.taskLive;
    }

    public final MutableLiveData<CardData> getCardData() {
        return this.cardData;
    }

    public final void handleStageAward(View view) {
        onOpenRedPacket(view);
    }

    /** After the money or the steps changed: stores the day's progress. */
    public final void refreshRewards() {
        saveWeekSignIn();
    }

    /** After a task was claimed: stores the rows (the view already shows them). */
    public final void refreshTaskData() {
        saveTaskModel();
    }

    public CornucopiaViewModel() {
        this.messageList = new MutableLiveData<>();
        MutableLiveData<RedPacketData> mainModel = new MutableLiveData<>();
        this.mainModelLive = mainModel;
        this.remainingCount = new MutableLiveData<>();
        this.redPacketText = new MutableLiveData<>();
        this.taskLive = new MutableLiveData<>();
        this.openableAmount = new MutableLiveData<>();
        this.notOpenableAmount = new MutableLiveData<>();
        // All LiveData fields are created before these loads start, because the load callbacks
        // write into them.
        loadMainModel();
        loadTaskModel();
        initMessages();
    }

    /**
     * Publishes the progress first, then the remaining count, then the tip text, which compares
     * the earned amount against the packet's target.
     */
    private final void refreshMainModel(RedPacketData redPacketData) {
        RedPacketData.RedPacketInfo redPacketInfo;
        logger().debug("refreshMainModel -> " + redPacketData);
        this.mainModelLive.setValue(redPacketData);
        float earned = CornucopiaConfig.Companion.getInstance().getEarnedAmount();
        this.remainingCount.setValue(Integer.valueOf(redPacketData.getRemainingCount()));
        // A missing RedPacketInfo counts as a target of 0, and a target of 0 leaves the tip text
        // as it was.
        int target = (redPacketInfo = redPacketData.getRedPacketInfo()) == null ? 0 : redPacketInfo.getTargetAmount();
        if (target != 0) {
            // With 3.5 earned and a target of 5, the text asks for formatAmount(1.5) more; with 5
            // or more earned it says the 5 is reached and invites a tap.
            if (earned < target) {
                this.redPacketText.setValue("再赚" + CornucopiaConfig.Companion.getInstance().formatAmount(target - earned) + "元开红包");
                return;
            }
            this.redPacketText.setValue("已赚" + target + "元,点击开红包 ");
        }
    }

    public final void loadMainModel() {
        // Reads the progress that saveWeekSignIn writes under the same key; observing on the main
        // thread lets the callbacks use setValue.
        addDisposable(repository().getMainModel("cornucopia:main:db").observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<RedPacketData>() {
            @Override
            public final void accept(RedPacketData it) {
                CornucopiaViewModel.this.logger().debug(String.valueOf(it));
                // With nothing stored, a freshly reset RedPacketData is published instead, so
                // observers always receive a progress value.
                if (it == null) {
                    RedPacketData redPacketData = new RedPacketData(0, null, false, 0L, 0L, 0, false, 127, null);
                    redPacketData.reset();
                    CornucopiaViewModel.this.refreshMainModel(redPacketData);
                    return;
                }
                long currentTimeMillis = System.currentTimeMillis();
                // Stored data past its expiry is reset before use
                if (currentTimeMillis > it.getExpireTime()) {
                    // The time is zeroed along with the reset, so the expired state is not carried
                    // forward.
                    it.setTime(0L);
                    it.reset();
                }
                CornucopiaViewModel.this.refreshMainModel(it);
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable throwable) {
                CornucopiaViewModel.this.logger().debug(throwable.getMessage());
                // A failed read falls back to the same fresh reset data as a missing one.
                RedPacketData redPacketData = new RedPacketData(0, null, false, 0L, 0L, 0, false, 127, null);
                redPacketData.reset();
                CornucopiaViewModel.this.refreshMainModel(redPacketData);
            }
        }));
    }

    private final void loadTaskModel() {
        // Reads the rows that saveTaskModel writes under the same key and publishes them on the
        // main thread.
        addDisposable(repository().getTaskModel("cornucopia:task:db").observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<TaskData>() {
            @Override
            public final void accept(TaskData it) {
                CornucopiaViewModel.this.logger().debug(String.valueOf(it));
                // Missing or failed task data becomes a reset TaskData over an empty list rather
                // than null.
                if (it == null) {
                    TaskData taskData = new TaskData(new ArrayList());
                    taskData.reset();
                    CornucopiaViewModel.this.taskLiveData().setValue(taskData);
                    return;
                }
                CornucopiaViewModel.this.taskLiveData().setValue(it);
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable throwable) {
                CornucopiaViewModel.this.logger().debug(throwable.getMessage());
                TaskData taskData = new TaskData(new ArrayList());
                taskData.reset();
                CornucopiaViewModel.this.taskLiveData().setValue(taskData);
            }
        }));
    }

    /**
     * Always reports the click, then posts to exactly one of the two amount LiveData, or to
     * neither when the progress or its RedPacketInfo is absent.
     */
    public final void onOpenRedPacket(View view) {
        RedPacketData.RedPacketInfo redPacketInfo;
        GameReporter.reportRedPacketClick();
        float earned = CornucopiaConfig.Companion.getInstance().getEarnedAmount();
        RedPacketData mainModel = this.mainModelLive.getValue();
        // The target is null when either the progress or its info is null, which skips both posts
        // below.
        Integer amount = (mainModel == null || (redPacketInfo = mainModel.getRedPacketInfo()) == null) ? null : Integer.valueOf(redPacketInfo.getTargetAmount());
        if (amount != null) {
            amount.intValue();
            // A target of 0 is never openable; with 5.0 earned and a target of 5, openableAmount
            // receives 5.
            if ((earned >= amount.intValue()) && amount.intValue() != 0) {
                this.openableAmount.setValue(amount);
                return;
            }
            // In every other case the target amount itself is posted as a float, not the
            // difference still to earn.
            this.notOpenableAmount.setValue(amount.floatValue());
        }
    }

    // Builds the scrolling withdrawal notices with masked phone numbers
    private final void initMessages() {
        // IntRange(0, 9) is inclusive, so each draw yields a single digit from 0 to 9.
        IntRange range = new IntRange(0, 9);
        ArrayList arrayList = new ArrayList();
        int i = 0;
        do {
            int secondDigit = RangesKt.random(range, Random.Default);
            // Digits 0, 1, 2 and 4 become 3, so the second digit is one of 3, 5, 6, 7, 8 or 9; for
            // example, a draw of 2 gives a number starting 13.
            if (((secondDigit == 0) || secondDigit == 1) || secondDigit == 2) {
                secondDigit = 3;
            } else if (secondDigit == 4) {
                secondDigit = 3;
            }
            arrayList.add("恭喜用户1" + secondDigit + RangesKt.random(range, Random.Default) + "****" + RangesKt.random(range, Random.Default) + RangesKt.random(range, Random.Default) + RangesKt.random(range, Random.Default) + RangesKt.random(range, Random.Default) + "提现100元");
            this.messageList.setValue(arrayList);
            i++;
        } while (i <= 25);
    }

    /**
     * Writes the current progress value under the key that loadMainModel reads; success and
     * failure are only logged.
     */
    public final void saveWeekSignIn() {
        Disposable subscription;
        Observable observed;
        Observable<KvResult> saveStream = KvStore.save("cornucopia:main:db", this.mainModelLive.getValue());
        // If KvStore returns no stream, nothing is subscribed and a null subscription is passed to
        // addDisposable.
        if (saveStream == null || (observed = saveStream.observeOn(AndroidSchedulers.mainThread())) == null) {
            subscription = null;
        } else {
            subscription = observed.subscribe(new Consumer<KvResult>() {
                @Override
                public final void accept(KvResult result) {
                    CornucopiaViewModel.this.logger().info("saveWeekSignInModel suc");
                }
            }, new Consumer<Throwable>() {
                @Override
                public final void accept(Throwable throwable) {
                    CornucopiaViewModel.this.logger().error("saveWeekSignInModel fail -> " + throwable.getMessage());
                }
            });
        }
        addDisposable(subscription);
    }

    /**
     * Writes the current task rows under the key that loadTaskModel reads, with the same
     * null-stream handling and logging as saveWeekSignIn.
     */
    public final void saveTaskModel() {
        Disposable subscription;
        Observable observed;
        Observable<KvResult> saveStream = KvStore.save("cornucopia:task:db", this.taskLive.getValue());
        if (saveStream == null || (observed = saveStream.observeOn(AndroidSchedulers.mainThread())) == null) {
            subscription = null;
        } else {
            subscription = observed.subscribe(new Consumer<KvResult>() {
                @Override
                public final void accept(KvResult result) {
                    CornucopiaViewModel.this.logger().info("saveTaskModel suc");
                }
            }, new Consumer<Throwable>() {
                @Override
                public final void accept(Throwable throwable) {
                    CornucopiaViewModel.this.logger().error("saveTaskModel fail -> " + throwable.getMessage());
                }
            });
        }
        addDisposable(subscription);
    }
}
