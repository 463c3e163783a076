package com.tz.gg.kits.newtab;

import com.tz.gg.kits.newtab.bean.TabItem;

/**
 * The tab items a host offers for the config's tab types "1" to "4"; null where it offers none.
 */
public class TabSet {
    private final TabItem item1;
    private final TabItem item2;
    private final TabItem item3;
    private final TabItem item4;

    public TabSet(TabItem item1, TabItem item2, TabItem item3, TabItem item4) {
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
        this.item4 = item4;
    }

    public TabItem getItem1() {
        return item1;
    }

    public TabItem getItem2() {
        return item2;
    }

    public TabItem getItem3() {
        return item3;
    }

    public TabItem getItem4() {
        return item4;
    }
}
