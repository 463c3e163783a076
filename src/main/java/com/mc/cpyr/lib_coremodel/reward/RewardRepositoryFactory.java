/*
 * Supplies CornucopiaViewModel's lazy with a zero-argument function; each invoke builds a new
 * RewardRepository.
 */
package com.mc.cpyr.lib_coremodel.reward;

import com.mc.cpyr.lib_coremodel.repository.RewardRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RewardRepositoryFactory extends Lambda<RewardRepository> implements Function0<RewardRepository> {
    public static final RewardRepositoryFactory INSTANCE = new RewardRepositoryFactory();

    @Override
    public final RewardRepository invoke() {
        return new RewardRepository();
    }

    RewardRepositoryFactory() {
        // The argument 0 is the arity, matching Function0.
        super(0);
    }
}
