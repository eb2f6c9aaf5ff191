/*
 * Exposes the parts of one upcoming event card, which are the CardView plus its date and name text
 * views, as typed fields, and provides static inflate and bind entry points. Overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads. Those overloads
 * call inflateInternal with this layout's id. bind attaches a binding to a view that already
 * exists.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.R;
import com.app.flowlauncher.TextViewMedium;

/**
 * Data binding base for meetings_item_layout: one upcoming event card.
 */
public abstract class MeetingsItemLayoutBinding extends ViewDataBinding {
  /**
   * Card container for the event; its text views sit inside it in the layout.
   */
  @NonNull
  public final CardView card;

  /**
   * Shows the event's date text, which the caller sets directly.
   */
  @NonNull
  public final TextViewMedium meetingDate;

  /**
   * Shows the event's name text, which the caller sets directly.
   */
  @NonNull
  public final TextViewMedium meetingName;

  /**
   * Subclasses pass the three views in card, date, name order, whatever their slot numbers in the
   * mapped array.
   */
  protected MeetingsItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, TextViewMedium meetingDate, TextViewMedium meetingName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.meetingDate = meetingDate;
    this.meetingName = meetingName;
  }

  @NonNull
  public static MeetingsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When used as a list item, root is the parent list and attachToRoot is normally false, so the
    // caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetingsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout through data binding and returns its binding.
    return ViewDataBinding.<MeetingsItemLayoutBinding>inflateInternal(inflater, R.layout.meetings_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MeetingsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetingsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false give a detached view without parent layout parameters.
    return ViewDataBinding.<MeetingsItemLayoutBinding>inflateInternal(inflater, R.layout.meetings_item_layout, null, false, component);
  }

  public static MeetingsItemLayoutBinding bind(@NonNull View view) {
    // Suits views inflated from this layout without the binding, for example a recycled item view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeetingsItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // This layout id tells the library which binding to create for the view.
    return (MeetingsItemLayoutBinding)bind(component, view, R.layout.meetings_item_layout);
  }
}
