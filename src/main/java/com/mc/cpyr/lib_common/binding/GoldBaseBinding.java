/*
 * Holds the views of the gold detail layout as final fields and refuses every variable. It has no
 * inflate method or dirty flag, so a concrete subclass builds it and must implement
 * executeBindings and the other abstract methods of its binding base.
 */
package com.mc.cpyr.lib_common.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.widgets.MySelfGoldView;

/**
 * Base binding of the gold detail layout: its views by id, in the order GoldDetailBinding passes them.
 */
public abstract class GoldBaseBinding extends ViewDataBinding {

    public final FrameLayout container;

    public final AppCompatImageView closeImage;

    public final AppCompatImageView iconImage;

    public final AppCompatTextView titleText;

    public final AppCompatTextView descriptionText;

    public final AppCompatButton actionButton;

    public final MySelfGoldView goldView;

    public final ConstraintLayout detailLayout;

    public final AppCompatTextView labelText;

    public final AppCompatTextView valueText;

    /**
     * The ten views are stored in argument order. Neighbours of the same type (closeImage and
     * iconImage, titleText and descriptionText, labelText and valueText) would be swapped without
     * error if passed in the wrong order.
     */
    protected GoldBaseBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout container, AppCompatImageView closeImage, AppCompatImageView iconImage, AppCompatTextView titleText, AppCompatTextView descriptionText, AppCompatButton actionButton, MySelfGoldView goldView, ConstraintLayout detailLayout, AppCompatTextView labelText, AppCompatTextView valueText) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.closeImage = closeImage;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.actionButton = actionButton;
        this.goldView = goldView;
        this.detailLayout = detailLayout;
        this.labelText = labelText;
        this.valueText = valueText;
    }

    /** The layout declares no variables, so none is set. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller the variable id was not taken, and the binding stays as
        // it was.
        return false;
    }
}
