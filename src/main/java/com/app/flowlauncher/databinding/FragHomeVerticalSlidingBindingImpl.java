/*
 * Concrete binding for frag_home_vertical_sliding. The constructor maps the inflated tree into a
 * four-slot array, passes the slots to the parent constructor, and then marks itself dirty so a
 * rebind is scheduled. It handles no variables or observed fields: setVariable stores nothing,
 * onFieldChange never reports a change, and executeBindings only clears the dirty flag.
 * mDirtyFlags is read and written under the instance lock.
 */
package com.app.flowlauncher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.R;

public class FragHomeVerticalSlidingBindingImpl extends FragHomeVerticalSlidingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vertical_view_pager, 1);
    sViewsWithIds.put(R.id.swipe_up_anim, 2);
    sViewsWithIds.put(R.id.feeds_anim, 3);
  }

  public FragHomeVerticalSlidingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count of 4 is the root plus the three ID-mapped views, matching the highest slot index
    // 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragHomeVerticalSlidingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields are observed; the slot order here must match sViewsWithIds, for example
    // slot 3 (feeds_anim) goes to the feedsAnim parameter.
    super(bindingComponent, root, 0
        , (com.airbnb.lottie.LottieAnimationView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.airbnb.lottie.LottieAnimationView) bindings[2]
        , (androidx.viewpager2.widget.ViewPager2) bindings[1]
        );
    // Clears the root view's tag before setRootTag records this binding on it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Reports true for any variableId without storing anything.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only the flag reset is needed, since there are no expressions to apply.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
