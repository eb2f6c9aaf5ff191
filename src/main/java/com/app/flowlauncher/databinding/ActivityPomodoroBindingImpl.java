/*
 * Binds the activity_pomodoro view tree and keeps its included header binding in step with it. The
 * static tables place the header binding in slot 1 and five views in slots 2 to 6, and mapBindings
 * fills a seven-slot array from them. Because the header is registered as local field 0, a change
 * it reports marks this binding dirty. Each rebind then runs the header's pending bindings too,
 * and invalidation, pending checks and lifecycle owner are passed down to the header.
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
 * Concrete binding for activity_pomodoro. The layout has no variables; it only forwards rebinds to
 * its included binding.
 */
public class ActivityPomodoroBindingImpl extends ActivityPomodoroBinding {

    /**
     * Describes the include in this layout: which slot gets the included binding and which layout
     * it uses.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 7 slots: the root at 0, the header binding at 1 and five id-mapped views at 2 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Index 0 means the include sits inside the root view; the string is the include's tag, 1
        // is its slot and the last array holds its layout.
        sIncludes.setIncludes(0, 
            new String[] {"header_text_layout"},
            new int[] {1},
            new int[] {R.layout.header_text_layout});
        // Slots start at 2 because 0 is the root and 1 is taken by the included header.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.info_pomodoro, 2);
        sViewsWithIds.put(R.id.goalEditText, 3);
        sViewsWithIds.put(R.id.duration_header_text, 4);
        sViewsWithIds.put(R.id.spinner, 5);
        sViewsWithIds.put(R.id.fab_arrow, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPomodoroBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPomodoroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared: the header binding, watched as field 0. Arguments follow
        // superclass order, for example fabArrow from slot 6 and pomodoroHeader from slot 1.
        super(bindingComponent, root, 1
            , (com.app.flowlauncher.TextViewMedium) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (com.app.flowlauncher.TextViewMedium) bindings[2]
            , (com.app.flowlauncher.databinding.HeaderTextLayoutBinding) bindings[1]
            , (android.widget.Spinner) bindings[5]
            );
        // Registers the header as a watched child so its changes reach onFieldChange with id 0;
        // without it the header would rebind on its own only.
        setContainedBinding(this.pomodoroHeader);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is this binding's full-invalidate bit; 0x1 is kept for header changes.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the header too, so a full refresh of this binding also refreshes its
        // include.
        pomodoroHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending bindings in the header count as pending here even when this binding's own flags
        // are clear.
        if (pomodoroHeader.hasPendingBindings()) {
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
        // Passes the same owner to the header so both bindings follow the same lifecycle.
        pomodoroHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is watched; any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangePomodoroHeader((com.app.flowlauncher.databinding.HeaderTextLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePomodoroHeader(com.app.flowlauncher.databinding.HeaderTextLayoutBinding PomodoroHeader, int fieldId) {
        // Only a whole-object change of the header marks bit 0x1 and returns true to request a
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
            // Example: the header reports a whole-object change, flags become 0x1, and this call
            // resets them to 0 before running the header.
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings as part of this pass, so it is updated together with
        // this binding.
        executeBindingsOn(pomodoroHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
