/*
 * Holds lookup tables from enum ordinals to small case numbers for switches over TrackSource and
 * GameType. Each table is sized from values(), so constants not listed keep the value 0. The first
 * TrackSource table is created in its field initializer, and the other three are created in the
 * static block.
 */
package com.mc.cpyr.lib_common.util;

public final class SwitchMaps {
    public static final int[] $SwitchMap$com$mc$cpyr$lib_common$util$TrackSource = new int[TrackSource.values().length];
    public static final int[] $SwitchMap$com$mc$cpyr$lib_common$util$TrackSource$;
    public static final int[] $SwitchMap$com$mc$cpyr$lib_common$util$TrackSource$$;
    public static final int[] $SwitchMap$com$mc$cpyr$lib_common$util$GameType;

    static {
        TrackSource task = TrackSource.TASK;
        // With TrackSource's declared order this first table becomes [0, 4, 0, 0, 0, 0, 1, 2, 3,
        // 5, 0], so TASK (ordinal 6) maps to 1 and TAB to 0.
        $SwitchMap$com$mc$cpyr$lib_common$util$TrackSource[task.ordinal()] = 1;
        $SwitchMap$com$mc$cpyr$lib_common$util$TrackSource[TrackSource.ICON.ordinal()] = 2;
        TrackSource dialog = TrackSource.DIALOG;
        $SwitchMap$com$mc$cpyr$lib_common$util$TrackSource[dialog.ordinal()] = 3;
        TrackSource makeMoney = TrackSource.MAKE_MONEY;
        $SwitchMap$com$mc$cpyr$lib_common$util$TrackSource[makeMoney.ordinal()] = 4;
        TrackSource unlock = TrackSource.UNLOCK;
        $SwitchMap$com$mc$cpyr$lib_common$util$TrackSource[unlock.ordinal()] = 5;
        // A second TrackSource table without ICON, so ICON maps to 0 here and DIALOG takes case 2.
        $SwitchMap$com$mc$cpyr$lib_common$util$TrackSource$ = new int[TrackSource.values().length];
        $SwitchMap$com$mc$cpyr$lib_common$util$TrackSource$[task.ordinal()] = 1;
        $SwitchMap$com$mc$cpyr$lib_common$util$TrackSource$[dialog.ordinal()] = 2;
        $SwitchMap$com$mc$cpyr$lib_common$util$TrackSource$[makeMoney.ordinal()] = 3;
        $SwitchMap$com$mc$cpyr$lib_common$util$TrackSource$[unlock.ordinal()] = 4;
        // Only UNLOCK gets a case in this third table, and every other source maps to 0.
        $SwitchMap$com$mc$cpyr$lib_common$util$TrackSource$$ = new int[TrackSource.values().length];
        $SwitchMap$com$mc$cpyr$lib_common$util$TrackSource$$[unlock.ordinal()] = 1;
        $SwitchMap$com$mc$cpyr$lib_common$util$GameType = new int[GameType.values().length];
        // With GameType's order this table is [0, 1, 2, 3, 0, 0]: CORNUCOPIA, MINE and CUSTOM map
        // to 0.
        $SwitchMap$com$mc$cpyr$lib_common$util$GameType[GameType.LOTTERY.ordinal()] = 1;
        $SwitchMap$com$mc$cpyr$lib_common$util$GameType[GameType.PHRASE.ordinal()] = 2;
        $SwitchMap$com$mc$cpyr$lib_common$util$GameType[GameType.SCRATCH.ordinal()] = 3;
    }
}
