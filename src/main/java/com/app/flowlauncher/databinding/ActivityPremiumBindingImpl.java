/*
 * Concrete binding for activity_premium: mapBindings walks the inflated tree once into a 51-slot
 * array, and the constructor casts each slot to its field type and passes them to the parent in
 * its parameter order. The promo_entry slot is not cast but wrapped in its own
 * PromoEntryLayoutBinding when present. Slots 0 and 1, two ConstraintLayouts without entries in
 * the id table, are kept privately. With no variables or observables declared, the remaining
 * methods only manage a dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.app.flowlauncher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.R;

public class ActivityPremiumBindingImpl extends ActivityPremiumBinding  {

    /**
     * Null, so mapBindings creates no nested binding itself; the promo_entry view is mapped by id
     * and wrapped in the constructor instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot; for example R.id.continue_btn goes to slot 50, which the
     * constructor casts to TextViewMedium and passes as continueBtn. Slots 0 and 1 have no entry;
     * they hold the root and the layout kept in mboundView1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.promo_entry, 2);
        sViewsWithIds.put(R.id.diamond_iv, 3);
        sViewsWithIds.put(R.id.flow_premium_tv, 4);
        sViewsWithIds.put(R.id.lifetime_access_tv, 5);
        sViewsWithIds.put(R.id.separator, 6);
        sViewsWithIds.put(R.id.features_container_view, 7);
        sViewsWithIds.put(R.id.wall_features_tv, 8);
        sViewsWithIds.put(R.id.hide_icons_tv, 9);
        sViewsWithIds.put(R.id.show_recent_apps_tv, 10);
        sViewsWithIds.put(R.id.custom_fonts_tv, 11);
        sViewsWithIds.put(R.id.upcoming_text, 12);
        sViewsWithIds.put(R.id.fonts_size_tv, 13);
        sViewsWithIds.put(R.id.upcoming_text_font_size, 14);
        sViewsWithIds.put(R.id.hidden_apps_tv, 15);
        sViewsWithIds.put(R.id.double_tap_tv, 16);
        sViewsWithIds.put(R.id.upcoming_text_double_tap, 17);
        sViewsWithIds.put(R.id.widgets_tv, 18);
        sViewsWithIds.put(R.id.upcoming_text_widgets, 19);
        sViewsWithIds.put(R.id.app_categories, 20);
        sViewsWithIds.put(R.id.upcoming_categorised_apps, 21);
        sViewsWithIds.put(R.id.custom_icons, 22);
        sViewsWithIds.put(R.id.work_apps_support, 23);
        sViewsWithIds.put(R.id.habit_tracker_widget, 24);
        sViewsWithIds.put(R.id.rearrange_categories, 25);
        sViewsWithIds.put(R.id.custom_categories, 26);
        sViewsWithIds.put(R.id.renaming_apps, 27);
        sViewsWithIds.put(R.id.upcoming_custom_icons, 28);
        sViewsWithIds.put(R.id.what_are_our_users_saying, 29);
        sViewsWithIds.put(R.id.rating_1_container, 30);
        sViewsWithIds.put(R.id.star_rating, 31);
        sViewsWithIds.put(R.id.rating_1_text, 32);
        sViewsWithIds.put(R.id.rating_1_user, 33);
        sViewsWithIds.put(R.id.rating_2_container, 34);
        sViewsWithIds.put(R.id.star_rating_2, 35);
        sViewsWithIds.put(R.id.rating_2_text, 36);
        sViewsWithIds.put(R.id.rating_2_user, 37);
        sViewsWithIds.put(R.id.rating_3_container, 38);
        sViewsWithIds.put(R.id.star_rating_3, 39);
        sViewsWithIds.put(R.id.rating_3_text, 40);
        sViewsWithIds.put(R.id.rating_3_user, 41);
        sViewsWithIds.put(R.id.crafted, 42);
        sViewsWithIds.put(R.id.with_love, 43);
        sViewsWithIds.put(R.id.love_image_view, 44);
        sViewsWithIds.put(R.id.in, 45);
        sViewsWithIds.put(R.id.in_india, 46);
        sViewsWithIds.put(R.id.follow_me_text, 47);
        sViewsWithIds.put(R.id.btn_gradient, 48);
        sViewsWithIds.put(R.id.btn_separator, 49);
        sViewsWithIds.put(R.id.continue_btn, 50);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * 51 is the array length, slots 0 through 50: the two unlisted layouts plus the 49 ids above.
     * A new id-bearing view needs a new slot, a larger length and a matching constructor argument.
     */
    public ActivityPremiumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private ActivityPremiumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 since nothing is observed; arguments follow the parent's
        // alphabetical order, so slot 20, app_categories, comes first although slots 2 to 19
        // precede it in the table. Slot 2 is checked for null and, when set, wrapped with
        // PromoEntryLayoutBinding.bind; otherwise promoEntry receives null.
        super(bindingComponent, root, 0
            , (com.app.flowlauncher.TextViewMedium) bindings[20]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[49]
            , (com.app.flowlauncher.TextViewMedium) bindings[50]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (com.app.flowlauncher.TextViewMedium) bindings[26]
            , (com.app.flowlauncher.TextViewMedium) bindings[11]
            , (com.app.flowlauncher.TextViewMedium) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.app.flowlauncher.TextViewMedium) bindings[16]
            , (android.view.View) bindings[7]
            , (com.app.flowlauncher.TextViewMedium) bindings[4]
            , (com.app.flowlauncher.TextViewMedium) bindings[47]
            , (com.app.flowlauncher.TextViewMedium) bindings[13]
            , (com.app.flowlauncher.TextViewMedium) bindings[24]
            , (com.app.flowlauncher.TextViewMedium) bindings[15]
            , (com.app.flowlauncher.TextViewMedium) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (com.app.flowlauncher.TextViewMedium) bindings[5]
            , (android.widget.ImageView) bindings[44]
            , bindings[2] != null ? com.app.flowlauncher.databinding.PromoEntryLayoutBinding.bind((android.view.View) bindings[2]) : null
            , (android.view.View) bindings[30]
            , (com.app.flowlauncher.TextViewMedium) bindings[32]
            , (com.app.flowlauncher.TextViewMedium) bindings[33]
            , (android.view.View) bindings[34]
            , (com.app.flowlauncher.TextViewMedium) bindings[36]
            , (com.app.flowlauncher.TextViewMedium) bindings[37]
            , (android.view.View) bindings[38]
            , (com.app.flowlauncher.TextViewMedium) bindings[40]
            , (com.app.flowlauncher.TextViewMedium) bindings[41]
            , (com.app.flowlauncher.TextViewMedium) bindings[25]
            , (com.app.flowlauncher.TextViewMedium) bindings[27]
            , (android.view.View) bindings[6]
            , (com.app.flowlauncher.TextViewMedium) bindings[10]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[39]
            , (com.app.flowlauncher.TextViewMedium) bindings[21]
            , (com.app.flowlauncher.TextViewMedium) bindings[28]
            , (com.app.flowlauncher.TextViewMedium) bindings[12]
            , (com.app.flowlauncher.TextViewMedium) bindings[17]
            , (com.app.flowlauncher.TextViewMedium) bindings[14]
            , (com.app.flowlauncher.TextViewMedium) bindings[19]
            , (com.app.flowlauncher.TextViewMedium) bindings[8]
            , (com.app.flowlauncher.TextViewMedium) bindings[29]
            , (com.app.flowlauncher.TextViewMedium) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (com.app.flowlauncher.TextViewMedium) bindings[23]
            );
        // The root ConstraintLayout from slot 0; its plain tag is set to null once mapping has
        // read it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 is a second ConstraintLayout with no id entry; it is held only here, not exposed
        // as a field, and its plain tag is cleared the same way.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding on that view can
        // return this instance.
        setRootTag(root);
        // Sets the dirty flag and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under this binding's own lock, shared with hasPendingBindings and
                // executeBindings, so a set and a clear cannot interleave.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, because the flag starts with
        // every bit set, and again after each invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is handled; the value is dropped and true comes back for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole rebind; no view property is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
