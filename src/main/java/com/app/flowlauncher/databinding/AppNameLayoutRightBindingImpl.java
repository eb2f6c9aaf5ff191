/*
 * Concrete data binding for the right-aligned app-name row: mapBindings gathers the views into an
 * 11-slot array, the private constructor casts each slot into the parent's field order, and the
 * dirty-flag methods record whether a rebind is pending. No variables or fields are bound, so a
 * binding pass only clears the flag.
 */
package com.app.flowlauncher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.flowlauncher.R;

public class AppNameLayoutRightBindingImpl extends AppNameLayoutRightBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the indices read below; e.g. dot_icon is slot 4 and
        // bindings[4] becomes dotIcon, while slot 0 is the root itself.
        sViewsWithIds = new android.util.SparseIntArray();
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

    public AppNameLayoutRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at 0 and the ten ids above at 1 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AppNameLayoutRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent constructor, so slots are read out of sequence: appClickView
        // from slot 6 comes first and usageTimeText from slot 5 comes last.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.app.flowlauncher.TextViewBold) bindings[1]
            , (com.app.flowlauncher.TextViewBold) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[10]
            , (com.app.flowlauncher.TextViewBold) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.app.flowlauncher.TextViewMedium) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.app.flowlauncher.TextViewMedium) bindings[5]
            );
        // The top layout's tag is cleared, then setRootTag ties this binding to root.
        this.root.setTag(null);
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
            // Any non-zero flag counts as pending; after construction it is 1 from invalidateAll
            // until executeBindings clears it.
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
