/*
 * Connects the customization screen's inflated view tree to typed fields for Android data binding,
 * with one included header layout as the only observed child binding. The static tables tell
 * mapBindings which of 49 array slots each view or include fills. The public constructor fills
 * that array, and the private one casts each slot into the superclass fields in a fixed order. No
 * layout variables are stored, so rebinding only forwards to the header binding. invalidateAll,
 * onFieldChange and executeBindings share mDirtyFlags under a lock on this object: the first two
 * set bits, executeBindings clears them, and hasPendingBindings reads them.
 */
package com.app.flowlauncher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.R;

public class ActivityCustomizationBindingImpl extends ActivityCustomizationBinding  {

    /**
     * Describes included layouts for mapBindings; its size, 49, must equal the slot count passed
     * to mapBindings in the public constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(49);
        // The view in slot 1 holds the header_text_layout include, whose binding object is stored
        // in slot 3; the constructor then reads slot 3 as a HeaderTextLayoutBinding.
        sIncludes.setIncludes(1, 
            new String[] {"header_text_layout"},
            new int[] {3},
            new int[] {R.layout.header_text_layout});
        // Maps view ids to array slots for views found by id rather than by tag; slots 0, 1 and 3
        // are absent because they are the tagged root, the tagged container and the include.
        sViewsWithIds = new SparseIntArray();
        // Slot 2 holds a plain view that the constructor wraps with
        // HabitTrackerEntryLayoutBinding.bind, or leaves null if the view was not found.
        sViewsWithIds.put(R.id.habit_tracker_entry, 2);
        sViewsWithIds.put(R.id.wall_iv, 4);
        sViewsWithIds.put(R.id.wallpapers_tv, 5);
        sViewsWithIds.put(R.id.wallpaper_desc, 6);
        sViewsWithIds.put(R.id.eye_iv, 7);
        sViewsWithIds.put(R.id.hide_icon_tv, 8);
        sViewsWithIds.put(R.id.app_icon_desc, 9);
        sViewsWithIds.put(R.id.hide_app_icon_switch, 10);
        sViewsWithIds.put(R.id.ten_fav_iv, 11);
        sViewsWithIds.put(R.id.ten_fav_title, 12);
        sViewsWithIds.put(R.id.ten_fav_desc, 13);
        sViewsWithIds.put(R.id.ten_fav_switch, 14);
        sViewsWithIds.put(R.id.icon_shape, 15);
        sViewsWithIds.put(R.id.icon_shape_tv, 16);
        sViewsWithIds.put(R.id.icon_shape_desc, 17);
        sViewsWithIds.put(R.id.choose_icon_shape_recycler, 18);
        sViewsWithIds.put(R.id.privacy_shield_iv, 19);
        sViewsWithIds.put(R.id.hidden_apps_tv, 20);
        sViewsWithIds.put(R.id.hide_apps_dec, 21);
        sViewsWithIds.put(R.id.power_iv, 22);
        sViewsWithIds.put(R.id.double_tap_tv, 23);
        sViewsWithIds.put(R.id.double_tap_desc, 24);
        sViewsWithIds.put(R.id.double_tap_switch, 25);
        sViewsWithIds.put(R.id.home_nav_icon, 26);
        sViewsWithIds.put(R.id.home_nav_icon_tv, 27);
        sViewsWithIds.put(R.id.home_nav_icon_desc, 28);
        sViewsWithIds.put(R.id.home_nav_icon_recycler, 29);
        sViewsWithIds.put(R.id.home_cal_widget_iv, 30);
        sViewsWithIds.put(R.id.home_cal_widget_tv, 31);
        sViewsWithIds.put(R.id.home_cal_widget_desc, 32);
        sViewsWithIds.put(R.id.home_cal_widget_recycler_view, 33);
        sViewsWithIds.put(R.id.home_alignment_iv, 34);
        sViewsWithIds.put(R.id.home_alignment_tv, 35);
        sViewsWithIds.put(R.id.home_alignment_desc, 36);
        sViewsWithIds.put(R.id.home_alignment_recycler_view, 37);
        sViewsWithIds.put(R.id.swipe_down_gesture_icon, 38);
        sViewsWithIds.put(R.id.swipe_down_gesture_tv, 39);
        sViewsWithIds.put(R.id.swipe_down_gesture_desc, 40);
        sViewsWithIds.put(R.id.swipe_down_switch, 41);
        sViewsWithIds.put(R.id.work_apps_icon, 42);
        sViewsWithIds.put(R.id.work_apps_tv, 43);
        sViewsWithIds.put(R.id.work_apps_desc, 44);
        sViewsWithIds.put(R.id.work_apps_switch, 45);
        sViewsWithIds.put(R.id.icon_pack_iv, 46);
        sViewsWithIds.put(R.id.icon_pack_tv, 47);
        sViewsWithIds.put(R.id.icon_pack_desc, 48);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * ConstraintLayout taken from slot 1; it contains the header include.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityCustomizationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an array of 49 slots indexed as set up in the
        // static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private ActivityCustomizationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, matching the single localFieldId 0 handled in
        // onFieldChange. The following arguments must stay in the superclass constructor's
        // parameter order, and a cast throws ClassCastException if the view in a slot has another
        // type.
        super(bindingComponent, root, 1
            , (com.app.flowlauncher.TextViewMedium) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.app.flowlauncher.TextViewMedium) bindings[24]
            , (androidx.appcompat.widget.SwitchCompat) bindings[25]
            , (com.app.flowlauncher.TextViewMedium) bindings[23]
            , (android.widget.ImageView) bindings[7]
            , bindings[2] != null ? com.app.flowlauncher.databinding.HabitTrackerEntryLayoutBinding.bind((android.view.View) bindings[2]) : null
            , (com.app.flowlauncher.databinding.HeaderTextLayoutBinding) bindings[3]
            , (com.app.flowlauncher.TextViewMedium) bindings[20]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (com.app.flowlauncher.TextViewMedium) bindings[21]
            , (com.app.flowlauncher.TextViewMedium) bindings[8]
            , (com.app.flowlauncher.TextViewMedium) bindings[36]
            , (android.widget.ImageView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (com.app.flowlauncher.TextViewMedium) bindings[35]
            , (com.app.flowlauncher.TextViewMedium) bindings[32]
            , (android.widget.ImageView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (com.app.flowlauncher.TextViewMedium) bindings[31]
            , (android.widget.ImageView) bindings[26]
            , (com.app.flowlauncher.TextViewMedium) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (com.app.flowlauncher.TextViewMedium) bindings[27]
            , (com.app.flowlauncher.TextViewMedium) bindings[48]
            , (android.widget.ImageView) bindings[46]
            , (com.app.flowlauncher.TextViewMedium) bindings[47]
            , (android.widget.ImageView) bindings[15]
            , (com.app.flowlauncher.TextViewMedium) bindings[17]
            , (com.app.flowlauncher.TextViewMedium) bindings[16]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[19]
            , (com.app.flowlauncher.TextViewMedium) bindings[40]
            , (android.widget.ImageView) bindings[38]
            , (com.app.flowlauncher.TextViewMedium) bindings[39]
            , (androidx.appcompat.widget.SwitchCompat) bindings[41]
            , (com.app.flowlauncher.TextViewMedium) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[14]
            , (com.app.flowlauncher.TextViewMedium) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (com.app.flowlauncher.TextViewMedium) bindings[6]
            , (com.app.flowlauncher.TextViewMedium) bindings[5]
            , (com.app.flowlauncher.TextViewMedium) bindings[44]
            , (android.widget.ImageView) bindings[42]
            , (androidx.appcompat.widget.SwitchCompat) bindings[45]
            , (com.app.flowlauncher.TextViewMedium) bindings[43]
            );
        // Links the header binding to this binding as its container before any rebind is
        // requested.
        setContainedBinding(this.headerLayout);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the layout tag that mapBindings used to find this view, now that the field holds
        // it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);

        // Runs last, after every field is assigned, because it touches headerLayout and schedules
        // a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns, rather than ORs, bit 1 (0x2), which the flag mapping ties to no
                // variable; any nonzero value is enough for hasPendingBindings to report true.
                mDirtyFlags = 0x2L;
        }
        // The header keeps its own flags, so it is invalidated separately.
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that writers use; the header is checked after the
        // lock is released.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variable id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the header binding so both follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header binding, the only observed field; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderLayout((com.app.flowlauncher.databinding.HeaderTextLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderLayout(com.app.flowlauncher.databinding.HeaderTextLayoutBinding HeaderLayout, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0 (0x1, headerLayout in the flag mapping); returning true asks for
                    // a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A change to one specific property of the header is ignored here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the work, so a change arriving during execution sets a bit
        // again and is not lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The only binding work is running the header binding's pending bindings.
        executeBindingsOn(headerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
