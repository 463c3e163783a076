package com.mc.cpyr.lib_coremodel.reward;

import android.view.View;

import androidx.lifecycle.ooO0OOoo;

import com.dn.vi.app.cm.log.VLog;
import com.dn.vi.app.repo.kv.KvResult;
import com.mc.cpyr.lib_common.base.BaseViewModel;
import com.mc.cpyr.lib_common.page.config.CornucopiaConfig;
import com.mc.cpyr.lib_common.storage.kv.KvStore;
import com.mc.cpyr.lib_common.tracking.GameReporter;
import com.mc.cpyr.lib_coremodel.model.RedPacketData;
import com.mc.cpyr.lib_coremodel.model.TaskData;
import com.mc.cpyr.lib_coremodel.repository.RewardRepository;

import java.util.ArrayList;

import reactive.stream.core.disposable.Subscription;
import reactive.stream.core.function.Callback;
import reactive.stream.core.source.DataStream;
import reactive.stream.core.ui.scheduler.UiSchedulers;

import stdlib.LazyValue;
import stdlib.LazyValues;
import stdlib.random.RandomSource;
import stdlib.ranges.NumberRange;
import stdlib.ranges.RangeRandoms;

public final class CornucopiaViewModel extends BaseViewModel {
    private final ooO0OOoo<RedPacketData> mainModelLive;
    private final ooO0OOoo<String> redPacketText;
    private final ooO0OOoo<Integer> remainingCount;
    private final ooO0OOoo<TaskData> taskLive;

    private final ooO0OOoo<ArrayList<String>> messageList;
    private final ooO0OOoo<Integer> notOpenableAmount;
    private final LazyValue repositoryLazy = LazyValues.of(RewardRepositoryFactory.INSTANCE);
    private final ooO0OOoo<Integer> openableAmount;

    private final RewardRepository repository() {
        return (RewardRepository) this.repositoryLazy.getValue();
    }

    private final VLog.Logger logger() {
        return VLog.scoped(CornucopiaViewModel.class.getSimpleName());
    }

    public final ooO0OOoo<RedPacketData> mainModelLiveData() {
        return this.mainModelLive;
    }

    public final ooO0OOoo<Integer> openableAmountLiveData() {
        return this.openableAmount;
    }

    public final ooO0OOoo<Integer> notOpenableAmountLiveData() {
        return this.notOpenableAmount;
    }

    public final ooO0OOoo<TaskData> taskLiveData() {
        return this.taskLive;
    }

    public final ooO0OOoo<String> redPacketTextLiveData() {
        return this.redPacketText;
    }

    public CornucopiaViewModel() {
        this.messageList = new ooO0OOoo<>();
        ooO0OOoo<RedPacketData> mainModel = new ooO0OOoo<>();
        this.mainModelLive = mainModel;
        this.remainingCount = new ooO0OOoo<>();
        this.redPacketText = new ooO0OOoo<>();
        this.taskLive = new ooO0OOoo<>();
        this.openableAmount = new ooO0OOoo<>();
        this.notOpenableAmount = new ooO0OOoo<>();
        loadMainModel();
        loadTaskModel();
        initMessages();
    }

    private final void refreshMainModel(RedPacketData redPacketData) {
        RedPacketData.RedPacketInfo redPacketInfo;
        logger().debug("refreshMainModel -> " + redPacketData);
        this.mainModelLive.oo0oOO0(redPacketData);
        float earned = CornucopiaConfig.Companion.getInstance().getEarnedAmount();
        this.remainingCount.oo0oOO0(Integer.valueOf(redPacketData.getRemainingCount()));
        int target = (redPacketInfo = redPacketData.getRedPacketInfo()) == null ? 0 : redPacketInfo.getTargetAmount();
        if (target != 0) {
            if (earned < target) {
                this.redPacketText.oo0oOO0("再赚" + CornucopiaConfig.Companion.getInstance().formatAmount(target - earned) + "元开红包");
                return;
            }
            this.redPacketText.oo0oOO0("已赚" + target + "元,点击开红包 ");
        }
    }

    public final void loadMainModel() {
        addDisposable(repository().getMainModel("cornucopia:main:db").observeOn(UiSchedulers.mainThread()).subscribe(new Callback<RedPacketData>() {
            @Override
            public final void accept(RedPacketData it) {
                CornucopiaViewModel.this.logger().debug(String.valueOf(it));
                if (it == null) {
                    RedPacketData redPacketData = new RedPacketData(0, null, false, 0L, 0L, 0, false, 127, null);
                    redPacketData.reset();
                    CornucopiaViewModel.this.refreshMainModel(redPacketData);
                    return;
                }
                long currentTimeMillis = System.currentTimeMillis();
                // Stored data past its expiry is reset before use
                if (currentTimeMillis > it.getExpireTime()) {
                    it.setTime(0L);
                    it.reset();
                }
                CornucopiaViewModel.this.refreshMainModel(it);
            }
        }, new Callback<Throwable>() {
            @Override
            public final void accept(Throwable throwable) {
                CornucopiaViewModel.this.logger().debug(throwable.getMessage());
                RedPacketData redPacketData = new RedPacketData(0, null, false, 0L, 0L, 0, false, 127, null);
                redPacketData.reset();
                CornucopiaViewModel.this.refreshMainModel(redPacketData);
            }
        }));
    }

    private final void loadTaskModel() {
        addDisposable(repository().getTaskModel("cornucopia:task:db").observeOn(UiSchedulers.mainThread()).subscribe(new Callback<TaskData>() {
            @Override
            public final void accept(TaskData it) {
                CornucopiaViewModel.this.logger().debug(String.valueOf(it));
                if (it == null) {
                    TaskData taskData = new TaskData(new ArrayList());
                    taskData.reset();
                    CornucopiaViewModel.this.taskLiveData().oo0oOO0(taskData);
                    return;
                }
                CornucopiaViewModel.this.taskLiveData().oo0oOO0(it);
            }
        }, new Callback<Throwable>() {
            @Override
            public final void accept(Throwable throwable) {
                CornucopiaViewModel.this.logger().debug(throwable.getMessage());
                TaskData taskData = new TaskData(new ArrayList());
                taskData.reset();
                CornucopiaViewModel.this.taskLiveData().oo0oOO0(taskData);
            }
        }));
    }

    public final void onOpenRedPacket(View view) {
        RedPacketData.RedPacketInfo redPacketInfo;
        GameReporter.reportRedPacketClick();
        float earned = CornucopiaConfig.Companion.getInstance().getEarnedAmount();
        RedPacketData mainModel = this.mainModelLive.o0000ooO();
        Integer amount = (mainModel == null || (redPacketInfo = mainModel.getRedPacketInfo()) == null) ? null : Integer.valueOf(redPacketInfo.getTargetAmount());
        if (amount != null) {
            amount.intValue();
            if ((earned >= amount.intValue()) && amount.intValue() != 0) {
                this.openableAmount.oo0oOO0(amount);
                return;
            }
            this.notOpenableAmount.oo0oOO0(amount);
        }
    }

    // Builds the scrolling withdrawal notices with masked phone numbers
    private final void initMessages() {
        NumberRange range = new NumberRange(0, 9);
        ArrayList arrayList = new ArrayList();
        int i = 0;
        do {
            int secondDigit = RangeRandoms.pick(range, RandomSource.DEFAULT);
            if (((secondDigit == 0) || secondDigit == 1) || secondDigit == 2) {
                secondDigit = 3;
            } else if (secondDigit == 4) {
                secondDigit = 3;
            }
            arrayList.add("恭喜用户1" + secondDigit + RangeRandoms.pick(range, RandomSource.DEFAULT) + "****" + RangeRandoms.pick(range, RandomSource.DEFAULT) + RangeRandoms.pick(range, RandomSource.DEFAULT) + RangeRandoms.pick(range, RandomSource.DEFAULT) + RangeRandoms.pick(range, RandomSource.DEFAULT) + "提现100元");
            this.messageList.oo0oOO0(arrayList);
            i++;
        } while (i <= 25);
    }

    public final void saveWeekSignIn() {
        Subscription subscription;
        DataStream observed;
        DataStream<KvResult> saveStream = KvStore.save("cornucopia:main:db", this.mainModelLive.o0000ooO());
        if (saveStream == null || (observed = saveStream.observeOn(UiSchedulers.mainThread())) == null) {
            subscription = null;
        } else {
            subscription = observed.subscribe(new Callback<KvResult>() {
                @Override
                public final void accept(KvResult result) {
                    CornucopiaViewModel.this.logger().info("saveWeekSignInModel suc");
                }
            }, new Callback<Throwable>() {
                @Override
                public final void accept(Throwable throwable) {
                    CornucopiaViewModel.this.logger().error("saveWeekSignInModel fail -> " + throwable.getMessage());
                }
            });
        }
        addDisposable(subscription);
    }

    public final void saveTaskModel() {
        Subscription subscription;
        DataStream observed;
        DataStream<KvResult> saveStream = KvStore.save("cornucopia:task:db", this.taskLive.o0000ooO());
        if (saveStream == null || (observed = saveStream.observeOn(UiSchedulers.mainThread())) == null) {
            subscription = null;
        } else {
            subscription = observed.subscribe(new Callback<KvResult>() {
                @Override
                public final void accept(KvResult result) {
                    CornucopiaViewModel.this.logger().info("saveTaskModel suc");
                }
            }, new Callback<Throwable>() {
                @Override
                public final void accept(Throwable throwable) {
                    CornucopiaViewModel.this.logger().error("saveTaskModel fail -> " + throwable.getMessage());
                }
            });
        }
        addDisposable(subscription);
    }
}
