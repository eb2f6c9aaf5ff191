/*
 * Concrete binding for app_name_layout that locates the ten child views by id and hands them to
 * AppNameLayoutBinding. The static table sViewsWithIds maps each view id to a slot in the array
 * that mapBindings fills, with slot 0 for the root, and the private constructor reads each field
 * out of its slot. The class has no variables or observed fields, so its dirty-flag cycle only
 * sets and clears a single value: invalidateAll sets it and asks for a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is still nonzero.
 */
package com.app.flowlauncher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.R;
import com.app.flowlauncher.TextViewBold;
import com.app.flowlauncher.TextViewMedium;

public class AppNameLayoutBindingImpl extends AppNameLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the casts in the private constructor, for example app_click_view
        // is stored at 6 and read back as bindings[6].
        sViewsWithIds.put(R.id.app_name_tag, 1);
        sViewsWithIds.put(R.id.app_icon, 2);
        sViewsWithIds.put(R.id.app_name_text_view, 3);
        sViewsWithIds.put(R.id.dot_icon, 4);
        sViewsWithIds.put(R.id.usage_time_text, 5);
        sViewsWithIds.put(R.id.app_click_view, 6);
        sViewsWithIds.put(R.id.no_image_app_name_text_view, 7);
        sViewsWithIds.put(R.id.no_image_dot_icon, 8);
        sViewsWithIds.put(R.id.no_image_usage_time_text, 9);
        sViewsWithIds.put(R.id.no_image_app_click_view, 10);
    }

    public AppNameLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: index 0 for the root and 1 to 10 for the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AppNameLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[6]
            , (AppCompatImageView) bindings[2]
            , (TextViewBold) bindings[1]
            , (TextViewBold) bindings[3]
            , (ImageView) bindings[4]
            , (View) bindings[10]
            , (TextViewBold) bindings[7]
            , (ImageView) bindings[8]
            , (TextViewMedium) bindings[9]
            , (ConstraintLayout) bindings[0]
            , (TextViewMedium) bindings[5]
            );
        // Clears the root's tag, then setRootTag ties this binding to the root view so it can be
        // found again from that view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags is synchronized on this, keeping the flag consistent
        // across threads.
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
        // Accepts any variableId without storing anything and reports it as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so running bindings only marks the binding clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
