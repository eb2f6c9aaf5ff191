/*
 * Concrete data binding for the centered app-name row. The public constructor has mapBindings walk
 * the inflated tree into a 13-slot array, and the private constructor casts each slot to the view
 * type the parent constructor expects. The remaining methods keep a dirty flag that records
 * whether a rebind is pending. The layout binds no variables and observes no fields, so
 * executeBindings only clears what invalidateAll set.
 */
package com.app.flowlauncher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.flowlauncher.R;

public class AppNameLayoutCenterBindingImpl extends AppNameLayoutCenterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; these numbers must agree with the
        // indices read in the private constructor, e.g. usage_time_text is slot 6, and bindings[6]
        // becomes usageTimeText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_name_tag, 1);
        sViewsWithIds.put(R.id.app_icon, 2);
        sViewsWithIds.put(R.id.text_container, 3);
        sViewsWithIds.put(R.id.app_name_text_view, 4);
        sViewsWithIds.put(R.id.usage_time_layout, 5);
        sViewsWithIds.put(R.id.usage_time_text, 6);
        sViewsWithIds.put(R.id.app_click_view, 7);
        sViewsWithIds.put(R.id.no_image_text_container, 8);
        sViewsWithIds.put(R.id.no_image_app_name_text_view, 9);
        sViewsWithIds.put(R.id.no_image_usage_time_layout, 10);
        sViewsWithIds.put(R.id.no_image_usage_time_text, 11);
        sViewsWithIds.put(R.id.no_image_app_click_view, 12);
    }

    public AppNameLayoutCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 13 covers slot 0 for the root plus the twelve id-mapped slots; the filled array
        // goes straight to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AppNameLayoutCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: appClickView comes first
        // although it lives in slot 7. The leading 0 is the observed local field count.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.app.flowlauncher.TextViewBold) bindings[1]
            , (com.app.flowlauncher.TextViewBold) bindings[4]
            , (android.view.View) bindings[12]
            , (com.app.flowlauncher.TextViewBold) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (com.app.flowlauncher.TextViewMedium) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (com.app.flowlauncher.TextViewMedium) bindings[6]
            );
        this.root.setTag(null);
        setRootTag(root);
        // Sets the flag so the first rebind pass runs for the new binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only touched under this instance lock, here and in the other methods that
        // use it.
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
        // With nothing bound to views, a binding pass only clears the state that
        // hasPendingBindings reports.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
