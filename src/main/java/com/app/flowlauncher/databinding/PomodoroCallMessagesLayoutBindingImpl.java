/*
 * Connects the pomodoro call and messages layout to the typed view fields of its base binding; the
 * layout has no variables or expressions, so no values are ever pushed into the views. The public
 * constructor has mapBindings fill a nine-slot array, casts each slot into the base constructor,
 * then marks everything dirty. One flag word tracks pending work: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reads it.
 */
package com.app.flowlauncher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.R;

// Data Binding implementation
public class PomodoroCallMessagesLayoutBindingImpl extends PomodoroCallMessagesLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array built by mapBindings; slot 0 holds the root,
        // so the ids take slots 1 through 8 and the array needs 9 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.call_iv, 1);
        sViewsWithIds.put(R.id.message_iv, 2);
        sViewsWithIds.put(R.id.pomodoro_timer_card_view, 3);
        sViewsWithIds.put(R.id.pomodoro_stop_view, 4);
        sViewsWithIds.put(R.id.stop_pomodoro_icon, 5);
        sViewsWithIds.put(R.id.pomodoro_timer, 6);
        sViewsWithIds.put(R.id.pomodoro_timer_details, 7);
        sViewsWithIds.put(R.id.focus_btn, 8);
    }

    public PomodoroCallMessagesLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PomodoroCallMessagesLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked; the casts follow the base constructor's
        // parameter order rather than slot order, so focus_btn from slot 8 is the second view
        // argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.app.flowlauncher.TextViewMedium) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[4]
            , (com.app.flowlauncher.TextViewMedium) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (com.app.flowlauncher.TextViewMedium) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag in use, so setting it marks the whole binding dirty.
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
