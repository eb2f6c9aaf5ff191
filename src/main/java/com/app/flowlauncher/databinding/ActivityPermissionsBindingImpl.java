/*
 * Concrete binding for activity_permissions: mapBindings walks the inflated tree once into an
 * array, and the constructor casts each slot to its field type and hands them to the parent in its
 * parameter order. The static id table tells mapBindings which slot each id-bearing view fills,
 * while the root takes slot 0. Since the layout declares no variables or observables, setVariable,
 * onFieldChange and executeBindings touch no views, and a rebind only resets the dirty flag to
 * zero.
 */
package com.app.flowlauncher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.R;

public class ActivityPermissionsBindingImpl extends ActivityPermissionsBinding  {

    /**
     * Null because no included layouts are recorded, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; for example R.id.settings_tv goes to
     * slot 2, which the constructor casts to TextView and passes as settingsTv. Slot 0 has no
     * entry because it holds the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.permissions, 1);
        sViewsWithIds.put(R.id.settings_tv, 2);
        sViewsWithIds.put(R.id.circle_bg_cal, 3);
        sViewsWithIds.put(R.id.cal_icon, 4);
        sViewsWithIds.put(R.id.calender_heading, 5);
        sViewsWithIds.put(R.id.calender_desc, 6);
        sViewsWithIds.put(R.id.calender_allow_text, 7);
        sViewsWithIds.put(R.id.calender_tick_iv, 8);
        sViewsWithIds.put(R.id.circle_bg_usage, 9);
        sViewsWithIds.put(R.id.usage_icon, 10);
        sViewsWithIds.put(R.id.usage_heading, 11);
        sViewsWithIds.put(R.id.hour_glass_desc, 12);
        sViewsWithIds.put(R.id.allow_text_usage, 13);
        sViewsWithIds.put(R.id.usage_tick_iv, 14);
        sViewsWithIds.put(R.id.circle_bg_default, 15);
        sViewsWithIds.put(R.id.default_launcher_icon, 16);
        sViewsWithIds.put(R.id.default_launcher_heading, 17);
        sViewsWithIds.put(R.id.default_launcher_desc, 18);
        sViewsWithIds.put(R.id.allow_text_default_launcher, 19);
        sViewsWithIds.put(R.id.launcher_tick_iv, 20);
        sViewsWithIds.put(R.id.fab_arrow, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 22 is the array length, slots 0 through 21: the root plus the 21 ids above. A new id-bearing
     * view needs a new slot, a larger length and a matching constructor argument.
     */
    public ActivityPermissionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityPermissionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count since nothing is observed; casts follow the parent's
        // alphabetical parameter order, so slot 19, mapped from allow_text_default_launcher, comes
        // first.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            );
        // The root ConstraintLayout from slot 0 is kept privately; its plain tag is set to null
        // once mapping has read it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding on that view can
        // return this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under this binding's own lock, the same one hasPendingBindings and
                // executeBindings take, so a set and a clear cannot interleave.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until the first executeBindings, because the flag starts
        // with every bit set, and again after each invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is handled; the value is dropped and true comes back for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; no view property is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
