/*
 * Keeps a two-bar progress panel in step with the observable fields of a CashProgressLayout view
 * model. setProgressLayout and the onChange handlers only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the lock, re-reads just the
 * fields whose bits are set and re-registers listeners on them through updateRegistration. It then
 * pushes the results into the icons, texts, both progress bars and the hint. Listener slots 0 to 3
 * in updateRegistration match the cases of onFieldChange and the field count of 4 passed to the
 * base constructor.
 */
package com.mc.cpyr.lib_common.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.mc.cpyr.lib_common.DrawableIdResources;
import com.mc.cpyr.lib_common.IntegerIdResources;
import com.mc.cpyr.lib_common.widgets.CashProgressLayout;

public class CashProgressDetailBinding extends CashBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * With both tables null, every bound view is found through the binding tags of the layout, in
     * the nine slots mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // Dirty bits: 1 title, 2 progress, 4 mode, 8 max progress, 16 layout, 32 invalidate all.
    private long mDirtyFlags = -1L;

    private final ConstraintLayout mboundView0;

    @Override
    protected void executeBindings() {
        long dirty;
        // Copying and clearing the flags in one locked step means a change that arrives while
        // views are being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirty = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // A null view model is allowed: every field then reads as null, safeUnbox turns the
        // numbers into 0, and the views show the progress 0, mode 0 state with a null title.
        CashProgressLayout viewModel = this.progressLayout;
        String title;
        int progress;
        boolean gt30;
        Drawable startIconDrawable;
        Drawable centerIconDrawable;
        Drawable endIconDrawable;
        int hintVisibility;
        int iconVisibility;
        Drawable hintBackground;
        int maxProgress;
        // Each mask joins one field's bit with 16 (view model replaced) and 32 (invalidate all):
        // 0x31 is title, 0x32 progress, 0x34 mode and 0x38 max progress. A new view model or a
        // full invalidation therefore re-reads all four fields.
        if ((dirty & 0x3fL) != 0L) {
            if ((dirty & 0x31L) != 0L) {
                ObservableField<String> sMax;
                if (viewModel != null) {
                    sMax = viewModel.getSMAX();
                } else {
                    sMax = null;
                }
                // Slot 0 ties this field to onChangeTitle; calling it again with a different field
                // moves the listener to that field.
                updateRegistration(0, sMax);
                if (sMax != null) {
                    title = sMax.get();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            long progressChanged = dirty & 0x32L;
            if (progressChanged != 0L) {
                ObservableField<Integer> mProgress;
                if (viewModel != null) {
                    mProgress = viewModel.getMProgress();
                } else {
                    mProgress = null;
                }
                updateRegistration(1, mProgress);
                // A missing field or a null Integer unboxes to 0, which counts as non-negative and
                // so lights the end icon.
                progress = ViewDataBinding.safeUnbox(mProgress != null ? mProgress.get() : null);
                boolean isFull = progress >= 100;
                boolean reached30 = progress >= 30;
                gt30 = progress > 30;
                boolean notNegative = progress >= 0;
                if (progressChanged != 0L) {
                    // Bits from 64 upward only record which branch each test took. Of these, only
                    // 0x200 (progress above 30) is read again, when the second bar's value is
                    // computed.
                    dirty |= isFull ? 2097152L : 1048576L;
                }
                if ((dirty & 0x32L) != 0L) {
                    dirty |= reached30 ? 131072L : 65536L;
                }
                if ((dirty & 0x32L) != 0L) {
                    if (gt30) {
                        dirty = dirty | 0x200L | 32768L;
                    } else {
                        dirty = dirty | 0x100L | 16384L;
                    }
                }
                if ((dirty & 0x32L) != 0L) {
                    dirty |= notNegative ? 2048L : 1024L;
                }
                // Icons light at different thresholds: start only at 100 or more, center at 30 or
                // more, end at 0 or more. For progress 45, start is off while center and end are
                // on.
                startIconDrawable = AppCompatResources.getDrawable(this.startIcon.getContext(),
                        isFull ? DrawableIdResources.progressOn : DrawableIdResources.progressOff);
                centerIconDrawable = AppCompatResources.getDrawable(this.centerIcon.getContext(),
                        reached30 ? DrawableIdResources.progressOn : DrawableIdResources.progressOff);
                endIconDrawable = AppCompatResources.getDrawable(this.endIcon.getContext(),
                        notNegative ? DrawableIdResources.progressOn : DrawableIdResources.progressOff);
            } else {
                startIconDrawable = null;
                centerIconDrawable = null;
                progress = 0;
                endIconDrawable = null;
                gt30 = false;
            }
            long modeChanged = dirty & 0x34L;
            if (modeChanged != 0L) {
                ObservableField<Integer> mMode;
                if (viewModel != null) {
                    mMode = viewModel.getMMode();
                } else {
                    mMode = null;
                }
                updateRegistration(2, mMode);
                int mode = ViewDataBinding.safeUnbox(mMode != null ? mMode.get() : null);
                boolean isMode0 = mode == 0;
                boolean isMode4 = mode == 4;
                boolean isMode3 = mode == 3;
                if (modeChanged != 0L) {
                    dirty |= isMode0 ? 128L : 64L;
                }
                if ((dirty & 0x34L) != 0L) {
                    dirty |= isMode4 ? 524288L : 262144L;
                }
                if ((dirty & 0x34L) != 0L) {
                    dirty |= isMode3 ? 8192L : 4096L;
                }
                // Mode 0 shows the three icons and the start and center texts, and any other mode
                // hides them. The hint is shown in every mode but 4, and its background uses
                // modeOn only in mode 3, so mode 4 hides both the icons and the hint.
                hintVisibility = View.GONE;
                if (isMode0) {
                    iconVisibility = View.VISIBLE;
                } else {
                    iconVisibility = View.GONE;
                }
                if (!isMode4) {
                    hintVisibility = View.VISIBLE;
                }
                hintBackground = AppCompatResources.getDrawable(this.hintText.getContext(),
                        isMode3 ? DrawableIdResources.modeOn : DrawableIdResources.modeOff);
            } else {
                // These zeros are placeholders: the visibility and background setters below run
                // only when a mode bit is set, so they are never applied.
                hintBackground = null;
                hintVisibility = 0;
                iconVisibility = 0;
            }
            if ((dirty & 0x38L) != 0L) {
                ObservableField<Integer> mMaxProgress;
                if (viewModel != null) {
                    mMaxProgress = viewModel.getMMaxProgress();
                } else {
                    mMaxProgress = null;
                }
                updateRegistration(3, mMaxProgress);
                maxProgress = ViewDataBinding.safeUnbox(mMaxProgress != null ? mMaxProgress.get() : null);
            } else {
                maxProgress = 0;
            }
        } else {
            // Nothing is dirty, so every placeholder here goes unused and no view is touched.
            maxProgress = 0;
            hintBackground = null;
            hintVisibility = 0;
            title = null;
            startIconDrawable = null;
            centerIconDrawable = null;
            progress = 0;
            endIconDrawable = null;
            iconVisibility = 0;
            gt30 = false;
        }
        long progressDirty = dirty & 0x32L;
        // The first bar covers 0..30, the second one the rest above 30.
        int startProgressValue = progressDirty != 0L ? gt30 ? 30 : progress : 0;
        // The 0x200 test repeats the gt30 check through the branch bit set earlier, so the second
        // bar gets progress minus 30 only above 30. Its maximum is set separately from the max
        // progress field.
        int endProgressValue = progressDirty != 0L
                ? ViewDataBinding.safeUnbox(Integer.valueOf(gt30 ? (dirty & 0x200L) != 0L ? progress - 30 : 0 : 0)) : 0;
        if (progressDirty != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.startIcon, startIconDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.centerIcon, centerIconDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.endIcon, endIconDrawable);
            this.startProgress.setProgress(startProgressValue);
            this.endProgress.setProgress(endProgressValue);
        }
        if ((dirty & 0x34L) != 0L) {
            this.startIcon.setVisibility(iconVisibility);
            this.startText.setVisibility(iconVisibility);
            this.centerIcon.setVisibility(iconVisibility);
            this.centerText.setVisibility(iconVisibility);
            this.endIcon.setVisibility(iconVisibility);
            ViewBindingAdapter.setBackground(this.hintText, hintBackground);
            this.hintText.setVisibility(hintVisibility);
        }
        if ((0x38L & dirty) != 0L) {
            this.endProgress.setMax(maxProgress);
        }
        if ((dirty & 0x31L) != 0L) {
            // The hint shows the string from getSMAX(). It is set only when the title, view model
            // or invalidate-all bit is dirty, and it is passed as null when there is no view model
            // or field.
            TextViewBindingAdapter.setText(this.hintText, title);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == IntegerIdResources.progressLayout) {
            setProgressLayout((CashProgressLayout) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts, so the value 32 left by invalidateAll keeps this true until the
        // first executeBindings.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    public CashProgressDetailBinding(DataBindingComponent component, View root) {
        // The layout holds nine bound views, with slot 0 being the root ConstraintLayout.
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, sIncludes, sViewsWithIds));
    }

    @SuppressWarnings("unchecked")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch index is the slot given to updateRegistration: 0 title, 1 progress, 2 mode, 3
        // max progress. Returning true tells ViewDataBinding to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeProgress((ObservableField<Integer>) object, fieldId);
            case 2:
                return onChangeMode((ObservableField<Integer>) object, fieldId);
            case 3:
                return onChangeMaxProgress((ObservableField<Integer>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeMode(ObservableField<Integer> mode, int fieldId) {
        // Only a change reported with the all id counts, and it marks bit 4; other property ids
        // are ignored and return false.
        if (fieldId == IntegerIdResources.all) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMaxProgress(ObservableField<Integer> maxProgress, int fieldId) {
        // Same pattern as onChangeMode, marking bit 8 for the max progress field.
        if (fieldId == IntegerIdResources.all) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProgress(ObservableField<Integer> progress, int fieldId) {
        // Same pattern as onChangeMode, marking bit 2 for the progress field.
        if (fieldId == IntegerIdResources.all) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(ObservableField<String> title, int fieldId) {
        // Same pattern as onChangeMode, marking bit 1 for the string field shown in the hint.
        if (fieldId == IntegerIdResources.all) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 32 replaces any pending bits. Bit 32 is in every mask of executeBindings,
            // so the next pass re-reads every field and refreshes all views.
            this.mDirtyFlags = 32;
        }
        this.requestRebind();
    }

    @Override
    public void setProgressLayout(CashProgressLayout progressLayout) {
        // Bit 16 sits in all four masks, so the next pass reads every field of the new view model
        // and moves the listeners to them. A null view model resets the views to the zero state.
        this.progressLayout = progressLayout;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        // Tells observers of this binding that the progressLayout variable changed.
        this.notifyPropertyChanged(IntegerIdResources.progressLayout);
        super.requestRebind();
    }

    private CashProgressDetailBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 4, (AppCompatImageView) bindings[6], (AppCompatTextView) bindings[8], (AppCompatImageView) bindings[5], (AppCompatTextView) bindings[7], (AppCompatImageView) bindings[4], (ProgressBar) bindings[2], (ProgressBar) bindings[3], (TextView) bindings[1]);
        // The tags set by the layout only served mapBindings and are cleared here.
        this.startIcon.setTag(null);
        this.startText.setTag(null);
        this.centerIcon.setTag(null);
        this.centerText.setTag(null);
        this.endIcon.setTag(null);
        this.startProgress.setTag(null);
        this.endProgress.setTag(null);
        this.hintText.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(root);
        // Sets bit 32 and requests a rebind, so the first pass fills every view.
        this.invalidateAll();
    }
}
