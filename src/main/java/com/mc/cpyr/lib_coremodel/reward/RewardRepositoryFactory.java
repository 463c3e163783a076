package com.mc.cpyr.lib_coremodel.reward;

import com.mc.cpyr.lib_coremodel.repository.RewardRepository;

import stdlib.jvm.functions.NullaryFunction;
import stdlib.jvm.internal.LambdaBase;

final class RewardRepositoryFactory extends LambdaBase<RewardRepository> implements NullaryFunction<RewardRepository> {
    public static final RewardRepositoryFactory INSTANCE = new RewardRepositoryFactory();

    @Override
    public final RewardRepository invoke() {
        return new RewardRepository();
    }

    RewardRepositoryFactory() {
        super(0);
    }
}
