/*
 * Holds a Gson-mapped list of tip strings under the JSON key tips, with value-based equals,
 * hashCode and toString over that single list.
 */
package com.tool.calendar.data.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * desc   : 生活小贴士实体类
 *
 */
public final class KnowledgeEntity extends BaseEntity implements Serializable {

    /**
     * 生活贴士
     */
    @SerializedName("tips")
    private List<String> tips;

    public final List<String> getTips() {
        return tips;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof KnowledgeEntity) {
                KnowledgeEntity entity = (KnowledgeEntity) other;
                // Intrinsics.areEqual treats two null lists as equal, so two entities with no tips
                // compare equal.
                if (Intrinsics.areEqual(tips, entity.tips)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<String> tips = this.tips;
        // A null list hashes to 0, which matches equals treating two nulls as equal.
        return tips != null ? tips.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "KnowledgeEntity(tips=" + tips + ")";
    }
}
