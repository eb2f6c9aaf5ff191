package com.app.flowlauncher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.R;

/**
 * Concrete binding for support_dialog. sViewsWithIds assigns each of twelve view ids a slot
 * number, mapBindings fills a 13-element array from the view tree, and the private constructor
 * hands those slots to the superclass fields. No variables or observable fields are bound, so
 * binding work consists only of setting and clearing mDirtyFlags. mDirtyFlags is read and written
 * under the object's monitor everywhere except its initializer.
 */
public class SupportDialogBindingImpl extends SupportDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view id to slot index in the bindings array. Slot 0 is kept for the root
        // LinearLayout, so the entries run from 1 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.drag_view, 1);
        sViewsWithIds.put(R.id.support_title, 2);
        sViewsWithIds.put(R.id.telegram_iv, 3);
        sViewsWithIds.put(R.id.telegram_title, 4);
        sViewsWithIds.put(R.id.telegram_desc, 5);
        sViewsWithIds.put(R.id.substack_image_view, 6);
        sViewsWithIds.put(R.id.substack_title, 7);
        sViewsWithIds.put(R.id.substack_desc, 8);
        sViewsWithIds.put(R.id.diagnostics_buttons_layout, 9);
        sViewsWithIds.put(R.id.diagnostics_id_tv, 10);
        sViewsWithIds.put(R.id.export_log_tv, 11);
        sViewsWithIds.put(R.id.mid_line, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SupportDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: index 0 for the root plus the 12 indexed ids; mapBindings walks the tree under
        // root and places each view at its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SupportDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index matches the number given in sViewsWithIds. For example, drag_view was put at
        // 1, so bindings[1] becomes the dragView argument. The 0 is the local field count, since
        // nothing observable is tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (com.app.flowlauncher.TextViewMedium) bindings[10]
            , (android.view.View) bindings[1]
            , (com.app.flowlauncher.TextViewMedium) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (com.app.flowlauncher.TextViewMedium) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (com.app.flowlauncher.TextViewMedium) bindings[7]
            , (com.app.flowlauncher.TextViewBold) bindings[2]
            , (com.app.flowlauncher.TextViewMedium) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.app.flowlauncher.TextViewMedium) bindings[4]
            );
        // Slot 0 holds the layout's root LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root view.
        this.mboundView0.setTag(null);
        // Attaches this binding to root so a later bind on the same view can find it.
        setRootTag(root);
        // Marks the binding dirty and schedules a first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single dirty bit is enough because nothing finer is tracked. After this call
                // hasPendingBindings reports true until executeBindings resets the value to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value means a rebind is pending. The initial all-ones value also
            // counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing the bindings only clears the dirty flags,
            // so hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
