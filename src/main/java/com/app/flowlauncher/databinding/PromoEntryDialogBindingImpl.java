/*
 * Fills the promo entry dialog's typed fields from a view array built by mapBindings, wrapping
 * three of its slots in nested step bindings. The layout has no variables, so the dirty flag only
 * records that a rebind was requested: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package com.app.flowlauncher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.R;

// Data Binding implementation
public class PromoEntryDialogBindingImpl extends PromoEntryDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids here start at slot 2: slot 0 is the root, kept in mboundView0, and slot 1, read as
        // dialogLayout, is not listed in this map.
        sViewsWithIds.put(R.id.step_one_layout, 2);
        sViewsWithIds.put(R.id.step_two_layout, 3);
        sViewsWithIds.put(R.id.step_three_layout, 4);
        sViewsWithIds.put(R.id.steps_tag, 5);
        sViewsWithIds.put(R.id.gradient, 6);
        sViewsWithIds.put(R.id.hurry_now, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PromoEntryDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PromoEntryDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each step slot becomes a StepsItemLayoutBinding only when its view was found; otherwise
        // the field is null. The slots are passed as 2, 4, 3 because the base constructor takes
        // step one, then three, then two.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (com.app.flowlauncher.TextViewLight) bindings[7]
            , bindings[2] != null ? StepsItemLayoutBinding.bind((android.view.View) bindings[2]) : null
            , bindings[4] != null ? StepsItemLayoutBinding.bind((android.view.View) bindings[4]) : null
            , bindings[3] != null ? StepsItemLayoutBinding.bind((android.view.View) bindings[3]) : null
            , (com.app.flowlauncher.TextViewBold) bindings[5]
            );
        this.dialogLayout.setTag(null);
        // The root is kept here because the base class has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id, returning true without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, clearing the flag is all that binding does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
