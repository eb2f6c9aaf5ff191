/*
 * Builds the concrete binding for activity_take_break: three slots hold the LinearLayout root, the
 * header binding and the body image. The layout has no variables, so executeBindings only runs the
 * header binding's pending work. Bit 0x2 of the dirty flags comes from invalidateAll and bit 0x1
 * from a change notice for every header field, which reaches onFieldChange because the header is
 * registered as local field 0. Invalidation, pending checks and lifecycle owners are passed on to
 * the header.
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
 * Concrete binding for activity_take_break. The layout has no variables; it only forwards rebinds
 * to its included binding.
 */
public class ActivityTakeBreakBindingImpl extends ActivityTakeBreakBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: root at 0, the header included under the root at 1, and the body image at
        // 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"header_text_layout"},
            new int[] {1},
            new int[] {R.layout.header_text_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.takeABreakBodyImage, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTakeBreakBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityTakeBreakBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the header binding, which slot 1 holds as a
        // binding object, not a view.
        super(bindingComponent, root, 1
            , (com.app.flowlauncher.databinding.HeaderTextLayoutBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Must follow the super call, which sets headerText; it registers the header as local
        // field 0.
        setContainedBinding(this.headerText);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind, and the header is invalidated too, so both refresh
                // in the next pass.
                mDirtyFlags = 0x2L;
        }
        headerText.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, because executeBindings is what runs
        // it.
        if (headerText.hasPendingBindings()) {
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
        // The header binding gets the same lifecycle owner, so anything it observes follows the
        // same lifecycle.
        headerText.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderText((com.app.flowlauncher.databinding.HeaderTextLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderText(com.app.flowlauncher.databinding.HeaderTextLayoutBinding HeaderText, int fieldId) {
        // Only a notice for every field (BR._all) sets bit 0x1 and returns true to ask for a
        // rebind; other field ids return false.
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
        // Flags are cleared first, then the header's pending work runs within the same pass.
        executeBindingsOn(headerText);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
