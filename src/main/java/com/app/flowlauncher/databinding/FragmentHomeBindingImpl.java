/*
 * Concrete binding for the home-screen layout. The constructor maps 19 slots from the view tree,
 * wraps slots 1 and 2 in HomeEventWellbeingWidgetRoundedOutlineBinding, and takes slot 3 as an
 * included PomodoroCallMessagesLayoutBinding, which it registers as a contained child. After that,
 * invalidation, pending-binding checks, the lifecycle owner and binding execution are all passed
 * on to that child, so it rebinds together with this binding. Dirty state is kept in mDirtyFlags
 * under the instance lock: bit 0x1 is set when the child reports that all its fields changed, and
 * bit 0x2 is what invalidateAll writes.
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

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Index 0 means the include sits directly under the root; its tag name maps to slot 3 and is
    // inflated from pomodoro_call_messages_layout.
    sIncludes = new ViewDataBinding.IncludedLayouts(19);
    sIncludes.setIncludes(0, 
      new String[] {"pomodoro_call_messages_layout"},
      new int[] {3},
      new int[] { R.layout.pomodoro_call_messages_layout});
    // Slot 3 is skipped because the include occupies it; the other IDs fill slots 1, 2 and 4 to
    // 18.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.calendar_view_layout, 1);
    sViewsWithIds.put(R.id.screen_time_view_layout, 2);
    sViewsWithIds.put(R.id.time_text, 4);
    sViewsWithIds.put(R.id.update_badge, 5);
    sViewsWithIds.put(R.id.date_text, 6);
    sViewsWithIds.put(R.id.premium_constraint, 7);
    sViewsWithIds.put(R.id.apps_collection_iv, 8);
    sViewsWithIds.put(R.id.most_used_apps_header, 9);
    sViewsWithIds.put(R.id.most_used_apps_desc, 10);
    sViewsWithIds.put(R.id.add_favorites_btn, 11);
    sViewsWithIds.put(R.id.favorites_group, 12);
    sViewsWithIds.put(R.id.favorites_recycler, 13);
    sViewsWithIds.put(R.id.long_click_anim, 14);
    sViewsWithIds.put(R.id.focus_ftux_group, 15);
    sViewsWithIds.put(R.id.ftux_card_view, 16);
    sViewsWithIds.put(R.id.ftux_text, 17);
    sViewsWithIds.put(R.id.ftux_marker, 18);
  }

  public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 19 slots come from the root, 17 ID-mapped views and one include, so the highest index is 18.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field is observed, the included binding, which onFieldChange handles as id 0;
    // slots 1 and 2 are wrapped only when present, otherwise the field is null.
    super(bindingComponent, root, 1
        , (com.app.flowlauncher.TextViewMedium) bindings[11]
        , (android.widget.ImageView) bindings[8]
        , bindings[1] != null ? HomeEventWellbeingWidgetRoundedOutlineBinding.bind((android.view.View) bindings[1]) : null
        , (android.widget.TextView) bindings[6]
        , (androidx.constraintlayout.widget.Group) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (androidx.constraintlayout.widget.Group) bindings[15]
        , (androidx.cardview.widget.CardView) bindings[16]
        , (android.widget.ImageView) bindings[18]
        , (com.app.flowlauncher.TextViewMedium) bindings[17]
        , (com.app.flowlauncher.databinding.PomodoroCallMessagesLayoutBinding) bindings[3]
        , (com.airbnb.lottie.LottieAnimationView) bindings[14]
        , (com.app.flowlauncher.TextViewMedium) bindings[10]
        , (com.app.flowlauncher.TextViewMedium) bindings[9]
        , (android.widget.ImageView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , bindings[2] != null ? HomeEventWellbeingWidgetRoundedOutlineBinding.bind((android.view.View) bindings[2]) : null
        , (android.widget.TextClock) bindings[4]
        , (com.app.flowlauncher.TextViewMedium) bindings[5]
        );
    // Links the included binding to this one as its container before the first invalidateAll,
    // which invalidates that child as well.
    setContainedBinding(this.homeScreenPomodoroCallMessagesLayout);
    // Clears the root's tag before setRootTag records this binding on it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x2 instead of OR-ing it, so any pending 0x1 from the child is dropped; the
        // child is then invalidated on its own.
        mDirtyFlags = 0x2L;
    }
    homeScreenPomodoroCallMessagesLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reports pending work when only the child is dirty, even if this binding's own flags are
    // zero.
    if (homeScreenPomodoroCallMessagesLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the included layout observes with the same lifecycle as this binding.
    homeScreenPomodoroCallMessagesLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any variableId without storing anything.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the included binding, is observed; any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeHomeScreenPomodoroCallMessagesLayout((com.app.flowlauncher.databinding.PomodoroCallMessagesLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHomeScreenPomodoroCallMessagesLayout(com.app.flowlauncher.databinding.PomodoroCallMessagesLayoutBinding HomeScreenPomodoroCallMessagesLayout, int fieldId) {
    // Only a change to all of the child's fields sets bit 0x1; a change to a single specific field
    // returns false and leaves the flags alone.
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
    // Clears this binding's flags first, then runs the child's pending bindings.
    executeBindingsOn(homeScreenPomodoroCallMessagesLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
