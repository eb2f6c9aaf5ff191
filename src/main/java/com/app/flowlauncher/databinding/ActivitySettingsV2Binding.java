/*
 * Binds the views of the activity_settings_v2 layout, whose root is a NestedScrollView, to typed
 * fields. Of the sixteen bound children, eight are included views that bind wraps in their own
 * SettingsItemLayoutBinding. The rest are seven TextViews and one Guideline. inflate creates the
 * layout and passes its root to bind. bind checks each child in the order written and throws a
 * NullPointerException naming the first absent id, so a returned binding never holds a null field.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.flowlauncher.R;

public final class ActivitySettingsV2Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The fields typed SettingsItemLayoutBinding hold nested bindings, not views. bind finds the
   * included view by id and wraps it before the value is stored here.
   */
  @NonNull
  public final SettingsItemLayoutBinding customisationLayout;

  @NonNull
  public final SettingsItemLayoutBinding digitalDetox;

  @NonNull
  public final SettingsItemLayoutBinding editFavLayout;

  @NonNull
  public final TextView featureRequestsTv;

  @NonNull
  public final SettingsItemLayoutBinding getPremium;

  @NonNull
  public final TextView gmailTv;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView helpAndOthers;

  @NonNull
  public final SettingsItemLayoutBinding privacyPolicy;

  @NonNull
  public final SettingsItemLayoutBinding rateUs;

  @NonNull
  public final SettingsItemLayoutBinding setDefaultLauncher;

  @NonNull
  public final TextView settingsTv;

  @NonNull
  public final SettingsItemLayoutBinding support;

  @NonNull
  public final TextView telegramTv;

  @NonNull
  public final TextView uiCustomisationHeader;

  @NonNull
  public final TextView waveTv;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private ActivitySettingsV2Binding(@NonNull NestedScrollView rootView,
      @NonNull SettingsItemLayoutBinding customisationLayout,
      @NonNull SettingsItemLayoutBinding digitalDetox,
      @NonNull SettingsItemLayoutBinding editFavLayout, @NonNull TextView featureRequestsTv,
      @NonNull SettingsItemLayoutBinding getPremium, @NonNull TextView gmailTv,
      @NonNull Guideline guideline, @NonNull TextView helpAndOthers,
      @NonNull SettingsItemLayoutBinding privacyPolicy, @NonNull SettingsItemLayoutBinding rateUs,
      @NonNull SettingsItemLayoutBinding setDefaultLauncher, @NonNull TextView settingsTv,
      @NonNull SettingsItemLayoutBinding support, @NonNull TextView telegramTv,
      @NonNull TextView uiCustomisationHeader, @NonNull TextView waveTv) {
    this.rootView = rootView;
    this.customisationLayout = customisationLayout;
    this.digitalDetox = digitalDetox;
    this.editFavLayout = editFavLayout;
    this.featureRequestsTv = featureRequestsTv;
    this.getPremium = getPremium;
    this.gmailTv = gmailTv;
    this.guideline = guideline;
    this.helpAndOthers = helpAndOthers;
    this.privacyPolicy = privacyPolicy;
    this.rateUs = rateUs;
    this.setDefaultLauncher = setDefaultLauncher;
    this.settingsTv = settingsTv;
    this.support = support;
    this.telegramTv = telegramTv;
    this.uiCustomisationHeader = uiCustomisationHeader;
    this.waveTv = waveTv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: there is no parent, so nothing is attached and the root gets no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only supplies layout params here. Attaching is done through addView, so
    // bind always receives the layout's own root. Passing attachToParent as true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_settings_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before every lookup, so a break leaves the missing id in it for the message
    // below. No view after the first missing one is looked up.
    missingId: {
      id = R.id.customisation_layout;
      View customisationLayout = ViewBindings.findChildViewById(rootView, id);
      if (customisationLayout == null) {
        break missingId;
      }
      // The wrap happens only after the null check, so SettingsItemLayoutBinding.bind never
      // receives null. If that call throws, its exception leaves this method and no later lookup
      // runs.
      SettingsItemLayoutBinding binding_customisationLayout = SettingsItemLayoutBinding.bind(customisationLayout);

      id = R.id.digital_detox;
      View digitalDetox = ViewBindings.findChildViewById(rootView, id);
      if (digitalDetox == null) {
        break missingId;
      }
      SettingsItemLayoutBinding binding_digitalDetox = SettingsItemLayoutBinding.bind(digitalDetox);

      id = R.id.edit_fav_layout;
      View editFavLayout = ViewBindings.findChildViewById(rootView, id);
      if (editFavLayout == null) {
        break missingId;
      }
      SettingsItemLayoutBinding binding_editFavLayout = SettingsItemLayoutBinding.bind(editFavLayout);

      id = R.id.feature_requests_tv;
      TextView featureRequestsTv = ViewBindings.findChildViewById(rootView, id);
      if (featureRequestsTv == null) {
        break missingId;
      }

      id = R.id.getPremium;
      View getPremium = ViewBindings.findChildViewById(rootView, id);
      if (getPremium == null) {
        break missingId;
      }
      SettingsItemLayoutBinding binding_getPremium = SettingsItemLayoutBinding.bind(getPremium);

      id = R.id.gmail_tv;
      TextView gmailTv = ViewBindings.findChildViewById(rootView, id);
      if (gmailTv == null) {
        break missingId;
      }

      // Unlike every other id here, this constant is taken from the R class of the carousel
      // recycler view library, not from the app's own R.
      id = com.jackandphantom.carouselrecyclerview.R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.help_and_others;
      TextView helpAndOthers = ViewBindings.findChildViewById(rootView, id);
      if (helpAndOthers == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      View privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }
      SettingsItemLayoutBinding binding_privacyPolicy = SettingsItemLayoutBinding.bind(privacyPolicy);

      id = R.id.rate_us;
      View rateUs = ViewBindings.findChildViewById(rootView, id);
      if (rateUs == null) {
        break missingId;
      }
      SettingsItemLayoutBinding binding_rateUs = SettingsItemLayoutBinding.bind(rateUs);

      id = R.id.set_default_launcher;
      View setDefaultLauncher = ViewBindings.findChildViewById(rootView, id);
      if (setDefaultLauncher == null) {
        break missingId;
      }
      SettingsItemLayoutBinding binding_setDefaultLauncher = SettingsItemLayoutBinding.bind(setDefaultLauncher);

      id = R.id.settings_tv;
      TextView settingsTv = ViewBindings.findChildViewById(rootView, id);
      if (settingsTv == null) {
        break missingId;
      }

      id = R.id.support;
      View support = ViewBindings.findChildViewById(rootView, id);
      if (support == null) {
        break missingId;
      }
      SettingsItemLayoutBinding binding_support = SettingsItemLayoutBinding.bind(support);

      id = R.id.telegram_tv;
      TextView telegramTv = ViewBindings.findChildViewById(rootView, id);
      if (telegramTv == null) {
        break missingId;
      }

      id = R.id.ui_customisation_header;
      TextView uiCustomisationHeader = ViewBindings.findChildViewById(rootView, id);
      if (uiCustomisationHeader == null) {
        break missingId;
      }

      id = R.id.wave_tv;
      TextView waveTv = ViewBindings.findChildViewById(rootView, id);
      if (waveTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a NestedScrollView; any other root type throws
      // ClassCastException here. The arguments follow the constructor's parameter order, which
      // mixes nested bindings and plain views.
      return new ActivitySettingsV2Binding((NestedScrollView) rootView, binding_customisationLayout,
          binding_digitalDetox, binding_editFavLayout, featureRequestsTv, binding_getPremium,
          gmailTv, guideline, helpAndOthers, binding_privacyPolicy, binding_rateUs,
          binding_setDefaultLauncher, settingsTv, binding_support, telegramTv, uiCustomisationHeader,
          waveTv);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message, and it throws Resources.NotFoundException itself if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
