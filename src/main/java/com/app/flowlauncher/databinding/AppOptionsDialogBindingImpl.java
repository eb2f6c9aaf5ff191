/*
 * Concrete data binding for the app options dialog: mapBindings collects the views into a 9-slot
 * array. The private constructor casts the plain views and wraps each option row in
 * AppOptionsItemLayoutBinding before passing all of them to the parent. Besides the parent's
 * fields, it keeps the top ConstraintLayout as mboundView0. The dirty-flag methods only track
 * whether a rebind is pending, since nothing is bound.
 */
package com.app.flowlauncher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.flowlauncher.R;

public class AppOptionsDialogBindingImpl extends AppOptionsDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 2 to 8; slot 0 is the root, and slot 1, dialogLayout, is not filled
        // from this table.
        sViewsWithIds.put(R.id.app_info_layout, 2);
        sViewsWithIds.put(R.id.edit_favorites_layout, 3);
        sViewsWithIds.put(R.id.uninstall_layout, 4);
        sViewsWithIds.put(R.id.rate_us_layout, 5);
        sViewsWithIds.put(R.id.launcher_settings_layout, 6);
        sViewsWithIds.put(R.id.app_name_tag, 7);
        sViewsWithIds.put(R.id.gradient, 8);
    }
    /**
     * Top ConstraintLayout from slot 0; it is used only to clear its tag below.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AppOptionsDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AppOptionsDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A row binding is built only when its slot holds a view; an empty slot yields a null row
        // binding instead of passing null to bind. Rows are read out of slot order, e.g.
        // launcherSettingsLayout from slot 6 precedes rateUsLayout from slot 5.
        super(bindingComponent, root, 0
            , (bindings[2] != null) ? com.app.flowlauncher.databinding.AppOptionsItemLayoutBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (bindings[3] != null) ? com.app.flowlauncher.databinding.AppOptionsItemLayoutBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.ImageView) bindings[8]
            , (bindings[6] != null) ? com.app.flowlauncher.databinding.AppOptionsItemLayoutBinding.bind((android.view.View) bindings[6]) : null
            , (bindings[5] != null) ? com.app.flowlauncher.databinding.AppOptionsItemLayoutBinding.bind((android.view.View) bindings[5]) : null
            , (bindings[4] != null) ? com.app.flowlauncher.databinding.AppOptionsItemLayoutBinding.bind((android.view.View) bindings[4]) : null
            );
        // Tags on dialogLayout and the root are cleared once the views are mapped; setRootTag then
        // ties this binding to root.
        this.dialogLayout.setTag(null);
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
