/*
 * Builds the concrete binding for activity_select_hidden_apps and keeps the included bottom sheet
 * binding in step with it. The layout has no variables, so the only binding work is to run the
 * included binding's pending work. Two dirty bits are kept: 0x2 is set by invalidateAll and 0x1
 * when the included binding reports a change to all of its fields. The included binding is
 * registered as local field 0, which routes its change notices into onFieldChange. Invalidation,
 * pending checks and lifecycle owners are all passed on to it.
 */
package com.app.flowlauncher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.BR;
import com.app.flowlauncher.R;

/**
 * Concrete binding for activity_select_hidden_apps. The layout has no variables; it only forwards
 * rebinds to its included binding.
 */
public class ActivitySelectHiddenAppsBindingImpl extends ActivitySelectHiddenAppsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots in all; the included layout, hung under the root at slot 0, receives slot 4
        // in the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"selected_apps_bottom_sheet"},
            new int[] {4},
            new int[] {R.layout.selected_apps_bottom_sheet});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.tick_icon, 2);
        sViewsWithIds.put(R.id.select_hidden_apps_recycler, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySelectHiddenAppsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySelectHiddenAppsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the included binding; slot 4 holds its binding
        // object, not a raw view.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.app.flowlauncher.databinding.SelectedAppsBottomSheetBinding) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.app.flowlauncher.TextViewBold) bindings[1]
            );
        // Registers the included binding as local field 0 so that its change notices reach
        // onFieldChange; this needs the field set by the super call first.
        setContainedBinding(this.selectedAppsBottomSheetLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks this binding for a full rebind; the included binding is
                // invalidated too, so both refresh in the next pass.
                mDirtyFlags = 0x2L;
        }
        selectedAppsBottomSheetLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings is
        // what runs it.
        if (selectedAppsBottomSheetLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so anything it observes follows the
        // same lifecycle.
        selectedAppsBottomSheetLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the bottom sheet binding, exists; any other id is ignored and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedAppsBottomSheetLayout((com.app.flowlauncher.databinding.SelectedAppsBottomSheetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectedAppsBottomSheetLayout(com.app.flowlauncher.databinding.SelectedAppsBottomSheetBinding SelectedAppsBottomSheetLayout, int fieldId) {
        // Only a notice for every field (BR._all) sets bit 0x1; returning true tells the caller
        // that a rebind is needed, and any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared first, then the included binding's pending work runs within the same
        // pass.
        executeBindingsOn(selectedAppsBottomSheetLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
