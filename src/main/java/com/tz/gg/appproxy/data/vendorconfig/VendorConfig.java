package com.tz.gg.appproxy.data.vendorconfig;

import com.google.gson.annotations.SerializedName;
import com.tz.gg.appproxy.vendorconfig.BrandCodeResolver;

/**
 * Feature switches of the app config ("publicControl"): which games and pages are offered, and
 * (as a BrandCodeResolver) whether they hold for the phone's brand.
 */
public class VendorConfig extends BrandCodeResolver {
    @SerializedName("hasPhone")
    private boolean hasPhone;
    @SerializedName("hasLottery")
    private boolean hasLottery;
    @SerializedName("hasPhrase")
    private boolean hasPhrase;
    @SerializedName("hasScratch")
    private boolean hasScratch;
    @SerializedName("adDisabled")
    private boolean adDisabled;
    @SerializedName("audit")
    private boolean audit;

    public final boolean getHasPhone() {
        return hasPhone;
    }

    public final boolean getHasLottery() {
        return hasLottery;
    }

    public final boolean getHasPhrase() {
        return hasPhrase;
    }

    public final boolean getHasScratch() {
        return hasScratch;
    }

    public final boolean isAdDisabled() {
        return adDisabled;
    }

    public final boolean isAudit() {
        return audit;
    }
}
