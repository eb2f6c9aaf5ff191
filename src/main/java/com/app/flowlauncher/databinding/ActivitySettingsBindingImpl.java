/*
 * Builds the concrete binding for activity_settings: one mapBindings pass fills 26 slots, which
 * the constructor casts and hands to the base class. The layout has no variables, so the only
 * binding work is to run the included header binding's pending work. Bit 0x2 of the dirty flags
 * comes from invalidateAll and bit 0x1 from a change notice for every field of the header. The
 * header is registered as local field 0, which routes its notices into onFieldChange.
 * Invalidation, pending checks and lifecycle owners are passed on to it.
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
 * Concrete binding for activity_settings. The layout has no variables; it only forwards rebinds to
 * its included binding.
 */
public class ActivitySettingsBindingImpl extends ActivitySettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 26 slots: the root at 0, the included header at 1, then eight rows of three slots each
        // from 2 to 25.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, 
            new String[] {"header_text_layout"},
            new int[] {1},
            new int[] {R.layout.header_text_layout});
        sViewsWithIds = new SparseIntArray();
        // Each row takes three consecutive slots in the order container, label, details: edit
        // favorites 2 to 4, customization 5 to 7, default launcher 8 to 10, feedback 11 to 13,
        // share 14 to 16, rating 17 to 19, privacy policy 20 to 22, other apps 23 to 25.
        sViewsWithIds.put(R.id.edit_favorites_view, 2);
        sViewsWithIds.put(R.id.edit_fav_text, 3);
        sViewsWithIds.put(R.id.edit_fav_details, 4);
        sViewsWithIds.put(R.id.customization_btn, 5);
        sViewsWithIds.put(R.id.customization_text, 6);
        sViewsWithIds.put(R.id.customization_details, 7);
        sViewsWithIds.put(R.id.default_launcher_view, 8);
        sViewsWithIds.put(R.id.def_launcher_text, 9);
        sViewsWithIds.put(R.id.def_launcher_details, 10);
        sViewsWithIds.put(R.id.feedback_view, 11);
        sViewsWithIds.put(R.id.feedback_text, 12);
        sViewsWithIds.put(R.id.feedback_details, 13);
        sViewsWithIds.put(R.id.share_view, 14);
        sViewsWithIds.put(R.id.share_text, 15);
        sViewsWithIds.put(R.id.share_details, 16);
        sViewsWithIds.put(R.id.rating_view, 17);
        sViewsWithIds.put(R.id.rating_text, 18);
        sViewsWithIds.put(R.id.rating_details, 19);
        sViewsWithIds.put(R.id.privacy_policy_view, 20);
        sViewsWithIds.put(R.id.privacy_policy_text, 21);
        sViewsWithIds.put(R.id.privacy_policy_details, 22);
        sViewsWithIds.put(R.id.other_apps_view, 23);
        sViewsWithIds.put(R.id.other_apps_text, 24);
        sViewsWithIds.put(R.id.other_apps_details, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order, so slot numbers jump around:
        // for example otherAppsDetails is the thirteenth argument and reads bindings[25], the last
        // slot of the final row; local field count 1 reserves field 0 for the header binding.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.app.flowlauncher.TextViewLight) bindings[7]
            , (com.app.flowlauncher.TextViewMedium) bindings[6]
            , (com.app.flowlauncher.TextViewLight) bindings[10]
            , (com.app.flowlauncher.TextViewMedium) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.app.flowlauncher.TextViewLight) bindings[4]
            , (com.app.flowlauncher.TextViewMedium) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.app.flowlauncher.TextViewLight) bindings[13]
            , (com.app.flowlauncher.TextViewMedium) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.app.flowlauncher.TextViewLight) bindings[25]
            , (com.app.flowlauncher.TextViewMedium) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (com.app.flowlauncher.TextViewLight) bindings[22]
            , (com.app.flowlauncher.TextViewMedium) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.app.flowlauncher.TextViewLight) bindings[19]
            , (com.app.flowlauncher.TextViewMedium) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.app.flowlauncher.databinding.HeaderTextLayoutBinding) bindings[1]
            , (com.app.flowlauncher.TextViewLight) bindings[16]
            , (com.app.flowlauncher.TextViewMedium) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            );
        // Registers the header binding as local field 0 so that its change notices reach
        // onFieldChange; this needs the field set by the super call first.
        setContainedBinding(this.settingsHeaderText);
        // The root here is a LinearLayout, while the rows inside it are ConstraintLayouts.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind; the header is invalidated as well, so both refresh
                // in the next pass.
                mDirtyFlags = 0x2L;
        }
        settingsHeaderText.invalidateAll();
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
        if (settingsHeaderText.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId without storing anything, since the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header binding gets the same lifecycle owner, so anything it observes follows the
        // same lifecycle.
        settingsHeaderText.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header binding, exists; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSettingsHeaderText((com.app.flowlauncher.databinding.HeaderTextLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingsHeaderText(com.app.flowlauncher.databinding.HeaderTextLayoutBinding SettingsHeaderText, int fieldId) {
        // Only a notice for every field (BR._all) sets bit 0x1 and asks for a rebind; any other
        // field id is ignored.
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
        executeBindingsOn(settingsHeaderText);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
