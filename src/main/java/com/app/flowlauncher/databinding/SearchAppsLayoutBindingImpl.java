/*
 * Builds the search screen binding and links it to the binding of its included search bar. Two
 * dirty bits are tracked: 0x2 is set by invalidateAll and 0x1 by a full change reported for the
 * included binding. invalidateAll, hasPendingBindings and setLifecycleOwner each pass on to
 * searchBarLayout. executeBindings clears this binding's flags and then runs the included
 * binding's pending work. As a result, one rebind of the parent also brings the search bar up to
 * date.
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
 * Concrete binding for search_apps_layout. The layout has no variables; it only forwards rebinds
 * to its included binding.
 */
public class SearchAppsLayoutBindingImpl extends SearchAppsLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table has four slots, matching the size passed to mapBindings: 0 for the root, 1 for
        // the include, 2 and 3 for the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Under the root (slot 0), the view in slot 1 comes from all_apps_search_bar_layout, so
        // mapping stores that view's binding object in bindings[1].
        sIncludes.setIncludes(0, 
            new String[] {"all_apps_search_bar_layout"},
            new int[] {1},
            new int[] {R.layout.all_apps_search_bar_layout});
        // Views found by id take the slots after the include: recycler 2, animation 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.all_apps_screen_recycler, 2);
        sViewsWithIds.put(R.id.search_animation, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SearchAppsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SearchAppsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 leaves room for the included binding as field 0. The argument order
        // differs from the slot order: recycler is bindings[2], animation bindings[3], search bar
        // bindings[1].
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (com.app.flowlauncher.databinding.AllAppsSearchBarLayoutBinding) bindings[1]
            );
        // Links the included binding to this one as its container.
        setContainedBinding(this.searchBarLayout);
        // Root ConstraintLayout from slot 0, kept privately because the base class does not expose
        // it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation; it is kept apart from 0x1, which only records a
                // change in the included binding.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child too, so the search bar's own bindings also rerun rather than only
        // this layout's.
        searchBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // flags are 0.
        if (searchBarLayout.hasPendingBindings()) {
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
        // Passes the same owner to the included binding, so both observe the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        searchBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the included search bar; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchBarLayout((com.app.flowlauncher.databinding.AllAppsSearchBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchBarLayout(com.app.flowlauncher.databinding.AllAppsSearchBarLayoutBinding SearchBarLayout, int fieldId) {
        // Only BR._all, meaning every property changed, marks this binding dirty; a change to a
        // single field returns false and leaves the flags as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // ORs in 0x1, so an invalidation already pending (0x2) is kept; both bits give
                    // 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears both bits before the child runs, so a change reported during the child's
            // bindings sets a fresh flag instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the search bar's pending bindings as part of this pass.
        executeBindingsOn(searchBarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
