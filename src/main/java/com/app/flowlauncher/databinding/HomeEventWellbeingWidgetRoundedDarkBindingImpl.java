/*
 * Wraps an inflated dark rounded events and screen-time widget so its ConstraintLayout root and
 * text view can be reached as fields. The public constructor collects the views into an array, and
 * the private one casts that array into the base class fields and then calls invalidateAll.
 * invalidateAll, hasPendingBindings and executeBindings share one dirty flag word, which they read
 * and write under the instance lock.
 */
package com.app.flowlauncher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.R;

/**
 * Concrete binding for home_event_wellbeing_widget_rounded_dark. The layout has no variables, so
 * binding work only clears the dirty flag.
 */
public class HomeEventWellbeingWidgetRoundedDarkBindingImpl extends HomeEventWellbeingWidgetRoundedDarkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is kept for the root, so text_view takes slot 1; adding an id here means raising
        // the array size of 2 passed to mapBindings.
        sViewsWithIds.put(R.id.text_view, 1);
    }

    public HomeEventWellbeingWidgetRoundedDarkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from the view tree: slot 0 holds the root and slot 1
        // holds the view whose id is text_view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HomeEventWellbeingWidgetRoundedDarkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.app.flowlauncher.TextViewMedium) bindings[1]
            );
        // Clears the tag the data binding layout placed on the root, now that the view has been
        // mapped.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding pending, so hasPendingBindings returns true until the first
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because the layout declares no variables. Setting it replaces
                // the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        // Schedules a later pass that runs executeBindings.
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
        // Accepts any id and value and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count of 0 passed to super registers no observables, so no change can
        // ask for a rebind through here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
