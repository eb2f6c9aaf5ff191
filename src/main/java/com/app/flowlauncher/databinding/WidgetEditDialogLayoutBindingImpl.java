/*
 * Binds the widget edit dialog layout through the data binding framework without any bound
 * variables. A static table pairs each view id with a slot in the array that mapBindings fills,
 * and the private constructor hands those slots, cast to their view types, to the superclass, with
 * the root LinearLayout in slot 0. A single dirty-flag word tracks whether a rebind is pending:
 * invalidateAll sets it and schedules a rebind, hasPendingBindings reads it, and executeBindings
 * clears it without touching any view.
 */
package com.app.flowlauncher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.flowlauncher.R;

public class WidgetEditDialogLayoutBindingImpl extends WidgetEditDialogLayoutBinding  {

    /**
     * Stays null because this layout includes no other layouts needing their own binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 25, which leaves slot 0 for the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.drag_view, 1);
        sViewsWithIds.put(R.id.double_tab_title, 2);
        sViewsWithIds.put(R.id.permission_details, 3);
        sViewsWithIds.put(R.id.resize_container, 4);
        sViewsWithIds.put(R.id.resize_iv, 5);
        sViewsWithIds.put(R.id.resize_widget, 6);
        sViewsWithIds.put(R.id.resize_details, 7);
        sViewsWithIds.put(R.id.remove_container, 8);
        sViewsWithIds.put(R.id.remove_iv, 9);
        sViewsWithIds.put(R.id.remove_widget, 10);
        sViewsWithIds.put(R.id.remove_details, 11);
        sViewsWithIds.put(R.id.move_container, 12);
        sViewsWithIds.put(R.id.move_iv, 13);
        sViewsWithIds.put(R.id.move_widget, 14);
        sViewsWithIds.put(R.id.move_details, 15);
        sViewsWithIds.put(R.id.separator, 16);
        sViewsWithIds.put(R.id.add_widgets_container, 17);
        sViewsWithIds.put(R.id.add_widgets_iv, 18);
        sViewsWithIds.put(R.id.add_widgets, 19);
        sViewsWithIds.put(R.id.add_widgets_desc, 20);
        sViewsWithIds.put(R.id.customise_container, 21);
        sViewsWithIds.put(R.id.customise_launcher_iv, 22);
        sViewsWithIds.put(R.id.customise_launcher, 23);
        sViewsWithIds.put(R.id.customise_launcher_desc, 24);
        sViewsWithIds.put(R.id.mid_line, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public WidgetEditDialogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 26 must exceed the highest slot in sViewsWithIds (25), or mapBindings would have no
        // room for the last view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private WidgetEditDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument's slot must match the one sViewsWithIds gives its view; for example slot
        // 19 is R.id.add_widgets, cast to TextView. The leading 0 is the count of observed fields,
        // which fits onFieldChange never reacting.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.app.flowlauncher.TextViewBook) bindings[20]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (com.app.flowlauncher.TextViewBook) bindings[24]
            , (android.widget.ImageView) bindings[22]
            , (com.app.flowlauncher.TextViewBold) bindings[2]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.app.flowlauncher.TextViewBook) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.app.flowlauncher.TextViewMedium) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.app.flowlauncher.TextViewBook) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.app.flowlauncher.TextViewBook) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Invalidate all
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock because hasPendingBindings and executeBindings read and
                // write the same field.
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
        // The layout declares no variables, so every id is reported as set without anything being
        // stored.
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
            // Only resets the flag, since no variables exist to copy into views;
            // hasPendingBindings then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
