/*
 * Binds the views of the activity_premium_v2 layout to typed, final fields so callers reach each
 * widget without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods or hands an already inflated root to bind. Both paths end in bind, which looks
 * up every required id in a fixed order and builds the instance through the private constructor.
 * Two included sub-layouts are exposed as their own binding objects rather than as raw views. If
 * any id is absent, bind stops at the first one and throws a NullPointerException naming it, so an
 * instance exists only when every field is filled.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.app.flowlauncher.R;
import com.app.flowlauncher.TextViewMedium;

/**
 * Holds one reference per required id plus the root. Nothing here changes after construction, so a
 * single instance can be kept for the lifetime of the inflated layout and read from wherever that
 * layout is used.
 */
public final class ActivityPremiumV2Binding implements ViewBinding {
  /**
   * Top view of the layout. bind casts whatever root it is given to ConstraintLayout, so a root of
   * any other class fails with a ClassCastException, and only after every lookup has already
   * succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewMedium appCategories;

  @NonNull
  public final ImageView chatImg;

  @NonNull
  public final TextView choosePlanText;

  @NonNull
  public final TextView choosePlanText2;

  @NonNull
  public final TextView clickToSeeFeedbacks;

  /**
   * Typed AppCompatTextView, so the view at this id must be that class or a subclass. A view of
   * another class would fail the typed lookup in bind with a ClassCastException.
   */
  @NonNull
  public final AppCompatTextView crafted;

  @NonNull
  public final ImageView crossIv;

  @NonNull
  public final TextViewMedium customCategories;

  @NonNull
  public final TextViewMedium customFontsTv;

  @NonNull
  public final TextViewMedium customIcons;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextViewMedium doubleTapTv;

  @NonNull
  public final TextViewMedium extendedFocusSessions;

  /**
   * Declared as plain View, so callers get only View methods through this field. Any view class at
   * this id satisfies bind.
   */
  @NonNull
  public final View faqContainer;

  @NonNull
  public final TextView faqText;

  @NonNull
  public final View featuresContainerView;

  @NonNull
  public final ImageView fiveStar;

  @NonNull
  public final TextViewMedium followMeText;

  @NonNull
  public final TextViewMedium fontsSizeTv;

  @NonNull
  public final ImageView gradientBottom;

  @NonNull
  public final TextViewMedium habitTrackerWidget;

  @NonNull
  public final TextViewMedium hiddenAppsTv;

  @NonNull
  public final TextViewMedium hideIconsTv;

  @NonNull
  public final AppCompatTextView in;

  @NonNull
  public final AppCompatTextView inIndia;

  /**
   * A nested binding, not a view. bind found the included view by R.id.leaf_award and wrapped it
   * with LeafAwardBinding.bind, so the included root comes from leafAward.getRoot() and its inner
   * views are that binding's own fields.
   */
  @NonNull
  public final LeafAwardBinding leafAward;

  @NonNull
  public final LottieAnimationView loaderAnim;

  /**
   * A second ConstraintLayout found under the root by its own id. It is a separate field from
   * rootView, which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout loaderLayout;

  @NonNull
  public final ImageView loveImageView;

  /**
   * Also a nested binding, built from the view found at R.id.paywall_timer_view. Its inner views
   * are reached through this object rather than through fields of this class.
   */
  @NonNull
  public final PaywallTimerViewBinding paywallTimerView;

  /**
   * Two separate RecyclerViews are kept here. This class sets neither an adapter nor a layout
   * manager on them, so the caller must attach both before any items appear.
   */
  @NonNull
  public final RecyclerView plansRecycler;

  @NonNull
  public final RecyclerView plansRecycler2;

  /**
   * Each of the three rating slots has a container typed as plain View plus two TextViewMedium
   * fields. All nine are required ids, so removing any one from the layout makes bind throw.
   */
  @NonNull
  public final View rating1Container;

  @NonNull
  public final TextViewMedium rating1Text;

  @NonNull
  public final TextViewMedium rating1User;

  @NonNull
  public final View rating2Container;

  @NonNull
  public final TextViewMedium rating2Text;

  @NonNull
  public final TextViewMedium rating2User;

  @NonNull
  public final View rating3Container;

  @NonNull
  public final TextViewMedium rating3Text;

  @NonNull
  public final TextViewMedium rating3User;

  @NonNull
  public final TextView ratingsText;

  @NonNull
  public final TextViewMedium rearrangeCategories;

  @NonNull
  public final TextViewMedium renamingApps;

  @NonNull
  public final TextView restorePurchase;

  /**
   * Only a LinearLayout or subclass passes the lookup for this id. bind does not look up its
   * children, so anything placed inside it is managed by the caller.
   */
  @NonNull
  public final LinearLayout reviewDots;

  /**
   * Another RecyclerView that this class only holds. As with the plan lists, setting an adapter
   * and layout manager is left to the caller.
   */
  @NonNull
  public final RecyclerView reviewsCarousel;

  @NonNull
  public final TextView seeHowTrialWorks;

  @NonNull
  public final TextViewMedium showRecentAppsTv;

  @NonNull
  public final ImageView starRating;

  @NonNull
  public final ImageView starRating2;

  @NonNull
  public final ImageView starRating3;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView unlockPremiumNow;

  @NonNull
  public final TextViewMedium upcomingCategorisedApps;

  @NonNull
  public final TextViewMedium upcomingCustomIcons;

  @NonNull
  public final TextViewMedium upcomingText;

  @NonNull
  public final TextViewMedium upcomingTextDoubleTap;

  @NonNull
  public final TextViewMedium upcomingTextFontSize;

  @NonNull
  public final TextViewMedium upcomingTextWidgets;

  @NonNull
  public final TextViewMedium wallFeaturesTv;

  @NonNull
  public final TextView whatAreOurUsersSaying;

  @NonNull
  public final TextView whatYouWillGet;

  @NonNull
  public final TextViewMedium widgetsTv;

  @NonNull
  public final AppCompatTextView withLove;

  @NonNull
  public final TextViewMedium workAppsSupport;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. Parameters follow the same order as bind's lookups and the field declarations.
   */
  private ActivityPremiumV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewMedium appCategories, @NonNull ImageView chatImg,
      @NonNull TextView choosePlanText, @NonNull TextView choosePlanText2,
      @NonNull TextView clickToSeeFeedbacks, @NonNull AppCompatTextView crafted,
      @NonNull ImageView crossIv, @NonNull TextViewMedium customCategories,
      @NonNull TextViewMedium customFontsTv, @NonNull TextViewMedium customIcons,
      @NonNull TextView descTv, @NonNull TextViewMedium doubleTapTv,
      @NonNull TextViewMedium extendedFocusSessions, @NonNull View faqContainer,
      @NonNull TextView faqText, @NonNull View featuresContainerView, @NonNull ImageView fiveStar,
      @NonNull TextViewMedium followMeText, @NonNull TextViewMedium fontsSizeTv,
      @NonNull ImageView gradientBottom, @NonNull TextViewMedium habitTrackerWidget,
      @NonNull TextViewMedium hiddenAppsTv, @NonNull TextViewMedium hideIconsTv,
      @NonNull AppCompatTextView in, @NonNull AppCompatTextView inIndia,
      @NonNull LeafAwardBinding leafAward, @NonNull LottieAnimationView loaderAnim,
      @NonNull ConstraintLayout loaderLayout, @NonNull ImageView loveImageView,
      @NonNull PaywallTimerViewBinding paywallTimerView, @NonNull RecyclerView plansRecycler,
      @NonNull RecyclerView plansRecycler2, @NonNull View rating1Container,
      @NonNull TextViewMedium rating1Text, @NonNull TextViewMedium rating1User,
      @NonNull View rating2Container, @NonNull TextViewMedium rating2Text,
      @NonNull TextViewMedium rating2User, @NonNull View rating3Container,
      @NonNull TextViewMedium rating3Text, @NonNull TextViewMedium rating3User,
      @NonNull TextView ratingsText, @NonNull TextViewMedium rearrangeCategories,
      @NonNull TextViewMedium renamingApps, @NonNull TextView restorePurchase,
      @NonNull LinearLayout reviewDots, @NonNull RecyclerView reviewsCarousel,
      @NonNull TextView seeHowTrialWorks, @NonNull TextViewMedium showRecentAppsTv,
      @NonNull ImageView starRating, @NonNull ImageView starRating2, @NonNull ImageView starRating3,
      @NonNull TextView titleTv, @NonNull TextView unlockPremiumNow,
      @NonNull TextViewMedium upcomingCategorisedApps,
      @NonNull TextViewMedium upcomingCustomIcons, @NonNull TextViewMedium upcomingText,
      @NonNull TextViewMedium upcomingTextDoubleTap,
      @NonNull TextViewMedium upcomingTextFontSize, @NonNull TextViewMedium upcomingTextWidgets,
      @NonNull TextViewMedium wallFeaturesTv, @NonNull TextView whatAreOurUsersSaying,
      @NonNull TextView whatYouWillGet, @NonNull TextViewMedium widgetsTv,
      @NonNull AppCompatTextView withLove, @NonNull TextViewMedium workAppsSupport) {
    // Plain reference stores with no checks. The @NonNull contract on every field rests entirely
    // on bind having passed non-null values.
    this.rootView = rootView;
    this.appCategories = appCategories;
    this.chatImg = chatImg;
    this.choosePlanText = choosePlanText;
    this.choosePlanText2 = choosePlanText2;
    this.clickToSeeFeedbacks = clickToSeeFeedbacks;
    this.crafted = crafted;
    this.crossIv = crossIv;
    this.customCategories = customCategories;
    this.customFontsTv = customFontsTv;
    this.customIcons = customIcons;
    this.descTv = descTv;
    this.doubleTapTv = doubleTapTv;
    this.extendedFocusSessions = extendedFocusSessions;
    this.faqContainer = faqContainer;
    this.faqText = faqText;
    this.featuresContainerView = featuresContainerView;
    this.fiveStar = fiveStar;
    this.followMeText = followMeText;
    this.fontsSizeTv = fontsSizeTv;
    this.gradientBottom = gradientBottom;
    this.habitTrackerWidget = habitTrackerWidget;
    this.hiddenAppsTv = hiddenAppsTv;
    this.hideIconsTv = hideIconsTv;
    this.in = in;
    this.inIndia = inIndia;
    this.leafAward = leafAward;
    this.loaderAnim = loaderAnim;
    this.loaderLayout = loaderLayout;
    this.loveImageView = loveImageView;
    this.paywallTimerView = paywallTimerView;
    this.plansRecycler = plansRecycler;
    this.plansRecycler2 = plansRecycler2;
    this.rating1Container = rating1Container;
    this.rating1Text = rating1Text;
    this.rating1User = rating1User;
    this.rating2Container = rating2Container;
    this.rating2Text = rating2Text;
    this.rating2User = rating2User;
    this.rating3Container = rating3Container;
    this.rating3Text = rating3Text;
    this.rating3User = rating3User;
    this.ratingsText = ratingsText;
    this.rearrangeCategories = rearrangeCategories;
    this.renamingApps = renamingApps;
    this.restorePurchase = restorePurchase;
    this.reviewDots = reviewDots;
    this.reviewsCarousel = reviewsCarousel;
    this.seeHowTrialWorks = seeHowTrialWorks;
    this.showRecentAppsTv = showRecentAppsTv;
    this.starRating = starRating;
    this.starRating2 = starRating2;
    this.starRating3 = starRating3;
    this.titleTv = titleTv;
    this.unlockPremiumNow = unlockPremiumNow;
    this.upcomingCategorisedApps = upcomingCategorisedApps;
    this.upcomingCustomIcons = upcomingCustomIcons;
    this.upcomingText = upcomingText;
    this.upcomingTextDoubleTap = upcomingTextDoubleTap;
    this.upcomingTextFontSize = upcomingTextFontSize;
    this.upcomingTextWidgets = upcomingTextWidgets;
    this.wallFeaturesTv = wallFeaturesTv;
    this.whatAreOurUsersSaying = whatAreOurUsersSaying;
    this.whatYouWillGet = whatYouWillGet;
    this.widgetsTv = widgetsTv;
    this.withLove = withLove;
    this.workAppsSupport = workAppsSupport;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use
   * ConstraintLayout methods without casting. This is the view to hand to setContentView or add to
   * another hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPremiumV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: with a null parent the inflater builds no LayoutParams for the root. The
    // caller attaches the returned root itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, passing parent only so the inflater can build
    // LayoutParams that suit it. Attaching by hand below keeps the returned view the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_premium_v2, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly with no null check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. A missing id therefore throws with the root already added to
    // parent.
    return bind(root);
  }

  /**
   * Resolves every required id beneath rootView and returns a filled binding, or throws if any id
   * is absent. Lookups run in a fixed order and stop at the first failure, so one call reports
   * only one missing id even when several are absent.
   */
  @NonNull
  public static ActivityPremiumV2Binding bind(@NonNull View rootView) {
    // Written before each lookup so that, after a break, it still holds the id whose lookup
    // failed. The error path after the labeled block depends on this.
    int id;
    // Labeled block: every failed lookup jumps past the return to the error path. Reaching the
    // return at its end means every lookup succeeded.
    missingId: {
      id = R.id.app_categories;
      // The lookup is generic and typed by the receiving local. A view of the wrong class at this
      // id therefore fails with a ClassCastException at the assignment instead of coming back as
      // null.
      TextViewMedium appCategories = ViewBindings.findChildViewById(rootView, id);
      if (appCategories == null) {
        break missingId;
      }

      // Example: if the layout has app_categories but no chat_img, id is set to R.id.chat_img and
      // the lookup returns null. The break then leaves the block, and the thrown message names
      // chat_img.
      id = R.id.chat_img;
      ImageView chatImg = ViewBindings.findChildViewById(rootView, id);
      if (chatImg == null) {
        break missingId;
      }

      id = R.id.choose_plan_text;
      TextView choosePlanText = ViewBindings.findChildViewById(rootView, id);
      if (choosePlanText == null) {
        break missingId;
      }

      id = R.id.choose_plan_text_2;
      TextView choosePlanText2 = ViewBindings.findChildViewById(rootView, id);
      if (choosePlanText2 == null) {
        break missingId;
      }

      id = R.id.click_to_see_feedbacks;
      TextView clickToSeeFeedbacks = ViewBindings.findChildViewById(rootView, id);
      if (clickToSeeFeedbacks == null) {
        break missingId;
      }

      id = R.id.crafted;
      AppCompatTextView crafted = ViewBindings.findChildViewById(rootView, id);
      if (crafted == null) {
        break missingId;
      }

      id = R.id.cross_iv;
      ImageView crossIv = ViewBindings.findChildViewById(rootView, id);
      if (crossIv == null) {
        break missingId;
      }

      id = R.id.custom_categories;
      TextViewMedium customCategories = ViewBindings.findChildViewById(rootView, id);
      if (customCategories == null) {
        break missingId;
      }

      id = R.id.custom_fonts_tv;
      TextViewMedium customFontsTv = ViewBindings.findChildViewById(rootView, id);
      if (customFontsTv == null) {
        break missingId;
      }

      id = R.id.custom_icons;
      TextViewMedium customIcons = ViewBindings.findChildViewById(rootView, id);
      if (customIcons == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.double_tap_tv;
      TextViewMedium doubleTapTv = ViewBindings.findChildViewById(rootView, id);
      if (doubleTapTv == null) {
        break missingId;
      }

      id = R.id.extended_focus_sessions;
      TextViewMedium extendedFocusSessions = ViewBindings.findChildViewById(rootView, id);
      if (extendedFocusSessions == null) {
        break missingId;
      }

      // Looked up as View, so any view class satisfies this id. Only its absence can fail here.
      id = R.id.faq_container;
      View faqContainer = ViewBindings.findChildViewById(rootView, id);
      if (faqContainer == null) {
        break missingId;
      }

      id = R.id.faq_text;
      TextView faqText = ViewBindings.findChildViewById(rootView, id);
      if (faqText == null) {
        break missingId;
      }

      id = R.id.features_container_view;
      View featuresContainerView = ViewBindings.findChildViewById(rootView, id);
      if (featuresContainerView == null) {
        break missingId;
      }

      id = R.id.five_star;
      ImageView fiveStar = ViewBindings.findChildViewById(rootView, id);
      if (fiveStar == null) {
        break missingId;
      }

      id = R.id.follow_me_text;
      TextViewMedium followMeText = ViewBindings.findChildViewById(rootView, id);
      if (followMeText == null) {
        break missingId;
      }

      id = R.id.fonts_size_tv;
      TextViewMedium fontsSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (fontsSizeTv == null) {
        break missingId;
      }

      id = R.id.gradient_bottom;
      ImageView gradientBottom = ViewBindings.findChildViewById(rootView, id);
      if (gradientBottom == null) {
        break missingId;
      }

      id = R.id.habit_tracker_widget;
      TextViewMedium habitTrackerWidget = ViewBindings.findChildViewById(rootView, id);
      if (habitTrackerWidget == null) {
        break missingId;
      }

      id = R.id.hidden_apps_tv;
      TextViewMedium hiddenAppsTv = ViewBindings.findChildViewById(rootView, id);
      if (hiddenAppsTv == null) {
        break missingId;
      }

      id = R.id.hide_icons_tv;
      TextViewMedium hideIconsTv = ViewBindings.findChildViewById(rootView, id);
      if (hideIconsTv == null) {
        break missingId;
      }

      id = R.id.in;
      AppCompatTextView in = ViewBindings.findChildViewById(rootView, id);
      if (in == null) {
        break missingId;
      }

      id = R.id.in_india;
      AppCompatTextView inIndia = ViewBindings.findChildViewById(rootView, id);
      if (inIndia == null) {
        break missingId;
      }

      id = R.id.leaf_award;
      // The include is first found as a plain View by the include's own id.
      View leafAward = ViewBindings.findChildViewById(rootView, id);
      if (leafAward == null) {
        break missingId;
      }
      // Wrapping happens right after the null check. Any failure inside LeafAwardBinding.bind
      // surfaces from that call, not through this method's missingId path.
      LeafAwardBinding binding_leafAward = LeafAwardBinding.bind(leafAward);

      id = R.id.loader_anim;
      LottieAnimationView loaderAnim = ViewBindings.findChildViewById(rootView, id);
      if (loaderAnim == null) {
        break missingId;
      }

      id = R.id.loader_layout;
      ConstraintLayout loaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (loaderLayout == null) {
        break missingId;
      }

      id = R.id.love_image_view;
      ImageView loveImageView = ViewBindings.findChildViewById(rootView, id);
      if (loveImageView == null) {
        break missingId;
      }

      id = R.id.paywall_timer_view;
      View paywallTimerView = ViewBindings.findChildViewById(rootView, id);
      if (paywallTimerView == null) {
        break missingId;
      }
      // Same pattern as the leaf award include: the included root is found, then wrapped. Errors
      // from PaywallTimerViewBinding.bind propagate out directly.
      PaywallTimerViewBinding binding_paywallTimerView = PaywallTimerViewBinding.bind(paywallTimerView);

      id = R.id.plans_recycler;
      RecyclerView plansRecycler = ViewBindings.findChildViewById(rootView, id);
      if (plansRecycler == null) {
        break missingId;
      }

      id = R.id.plans_recycler_2;
      RecyclerView plansRecycler2 = ViewBindings.findChildViewById(rootView, id);
      if (plansRecycler2 == null) {
        break missingId;
      }

      // The three rating groups are checked container first, then text, then user, slot by slot.
      // The first missing one in that order is the one reported.
      id = R.id.rating_1_container;
      View rating1Container = ViewBindings.findChildViewById(rootView, id);
      if (rating1Container == null) {
        break missingId;
      }

      id = R.id.rating_1_text;
      TextViewMedium rating1Text = ViewBindings.findChildViewById(rootView, id);
      if (rating1Text == null) {
        break missingId;
      }

      id = R.id.rating_1_user;
      TextViewMedium rating1User = ViewBindings.findChildViewById(rootView, id);
      if (rating1User == null) {
        break missingId;
      }

      id = R.id.rating_2_container;
      View rating2Container = ViewBindings.findChildViewById(rootView, id);
      if (rating2Container == null) {
        break missingId;
      }

      id = R.id.rating_2_text;
      TextViewMedium rating2Text = ViewBindings.findChildViewById(rootView, id);
      if (rating2Text == null) {
        break missingId;
      }

      id = R.id.rating_2_user;
      TextViewMedium rating2User = ViewBindings.findChildViewById(rootView, id);
      if (rating2User == null) {
        break missingId;
      }

      id = R.id.rating_3_container;
      View rating3Container = ViewBindings.findChildViewById(rootView, id);
      if (rating3Container == null) {
        break missingId;
      }

      id = R.id.rating_3_text;
      TextViewMedium rating3Text = ViewBindings.findChildViewById(rootView, id);
      if (rating3Text == null) {
        break missingId;
      }

      id = R.id.rating_3_user;
      TextViewMedium rating3User = ViewBindings.findChildViewById(rootView, id);
      if (rating3User == null) {
        break missingId;
      }

      id = R.id.ratings_text;
      TextView ratingsText = ViewBindings.findChildViewById(rootView, id);
      if (ratingsText == null) {
        break missingId;
      }

      id = R.id.rearrange_categories;
      TextViewMedium rearrangeCategories = ViewBindings.findChildViewById(rootView, id);
      if (rearrangeCategories == null) {
        break missingId;
      }

      id = R.id.renaming_apps;
      TextViewMedium renamingApps = ViewBindings.findChildViewById(rootView, id);
      if (renamingApps == null) {
        break missingId;
      }

      id = R.id.restore_purchase;
      TextView restorePurchase = ViewBindings.findChildViewById(rootView, id);
      if (restorePurchase == null) {
        break missingId;
      }

      // Typed LinearLayout, so a different container class at this id would fail the typed
      // assignment.
      id = R.id.review_dots;
      LinearLayout reviewDots = ViewBindings.findChildViewById(rootView, id);
      if (reviewDots == null) {
        break missingId;
      }

      id = R.id.reviews_carousel;
      RecyclerView reviewsCarousel = ViewBindings.findChildViewById(rootView, id);
      if (reviewsCarousel == null) {
        break missingId;
      }

      id = R.id.see_how_trial_works;
      TextView seeHowTrialWorks = ViewBindings.findChildViewById(rootView, id);
      if (seeHowTrialWorks == null) {
        break missingId;
      }

      id = R.id.show_recent_apps_tv;
      TextViewMedium showRecentAppsTv = ViewBindings.findChildViewById(rootView, id);
      if (showRecentAppsTv == null) {
        break missingId;
      }

      id = R.id.star_rating;
      ImageView starRating = ViewBindings.findChildViewById(rootView, id);
      if (starRating == null) {
        break missingId;
      }

      id = R.id.star_rating_2;
      ImageView starRating2 = ViewBindings.findChildViewById(rootView, id);
      if (starRating2 == null) {
        break missingId;
      }

      id = R.id.star_rating_3;
      ImageView starRating3 = ViewBindings.findChildViewById(rootView, id);
      if (starRating3 == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.unlock_premium_now;
      TextView unlockPremiumNow = ViewBindings.findChildViewById(rootView, id);
      if (unlockPremiumNow == null) {
        break missingId;
      }

      id = R.id.upcoming_categorised_apps;
      TextViewMedium upcomingCategorisedApps = ViewBindings.findChildViewById(rootView, id);
      if (upcomingCategorisedApps == null) {
        break missingId;
      }

      id = R.id.upcoming_custom_icons;
      TextViewMedium upcomingCustomIcons = ViewBindings.findChildViewById(rootView, id);
      if (upcomingCustomIcons == null) {
        break missingId;
      }

      id = R.id.upcoming_text;
      TextViewMedium upcomingText = ViewBindings.findChildViewById(rootView, id);
      if (upcomingText == null) {
        break missingId;
      }

      id = R.id.upcoming_text_double_tap;
      TextViewMedium upcomingTextDoubleTap = ViewBindings.findChildViewById(rootView, id);
      if (upcomingTextDoubleTap == null) {
        break missingId;
      }

      id = R.id.upcoming_text_font_size;
      TextViewMedium upcomingTextFontSize = ViewBindings.findChildViewById(rootView, id);
      if (upcomingTextFontSize == null) {
        break missingId;
      }

      id = R.id.upcoming_text_widgets;
      TextViewMedium upcomingTextWidgets = ViewBindings.findChildViewById(rootView, id);
      if (upcomingTextWidgets == null) {
        break missingId;
      }

      id = R.id.wall_features_tv;
      TextViewMedium wallFeaturesTv = ViewBindings.findChildViewById(rootView, id);
      if (wallFeaturesTv == null) {
        break missingId;
      }

      id = R.id.what_are_our_users_saying;
      TextView whatAreOurUsersSaying = ViewBindings.findChildViewById(rootView, id);
      if (whatAreOurUsersSaying == null) {
        break missingId;
      }

      id = R.id.what_you_will_get;
      TextView whatYouWillGet = ViewBindings.findChildViewById(rootView, id);
      if (whatYouWillGet == null) {
        break missingId;
      }

      id = R.id.widgets_tv;
      TextViewMedium widgetsTv = ViewBindings.findChildViewById(rootView, id);
      if (widgetsTv == null) {
        break missingId;
      }

      id = R.id.with_love;
      AppCompatTextView withLove = ViewBindings.findChildViewById(rootView, id);
      if (withLove == null) {
        break missingId;
      }

      // Last lookup. When it succeeds, every local holds a non-null view and control falls through
      // to the return.
      id = R.id.work_apps_support;
      TextViewMedium workAppsSupport = ViewBindings.findChildViewById(rootView, id);
      if (workAppsSupport == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only here, after all lookups. A root of another
      // class therefore throws ClassCastException instead of the missing-id exception. The nested
      // binding objects are passed in place of the raw included views.
      return new ActivityPremiumV2Binding((ConstraintLayout) rootView, appCategories, chatImg,
          choosePlanText, choosePlanText2, clickToSeeFeedbacks, crafted, crossIv, customCategories,
          customFontsTv, customIcons, descTv, doubleTapTv, extendedFocusSessions, faqContainer,
          faqText, featuresContainerView, fiveStar, followMeText, fontsSizeTv, gradientBottom,
          habitTrackerWidget, hiddenAppsTv, hideIconsTv, in, inIndia, binding_leafAward, loaderAnim,
          loaderLayout, loveImageView, binding_paywallTimerView, plansRecycler, plansRecycler2,
          rating1Container, rating1Text, rating1User, rating2Container, rating2Text, rating2User,
          rating3Container, rating3Text, rating3User, ratingsText, rearrangeCategories,
          renamingApps, restorePurchase, reviewDots, reviewsCarousel, seeHowTrialWorks,
          showRecentAppsTv, starRating, starRating2, starRating3, titleTv, unlockPremiumNow,
          upcomingCategorisedApps, upcomingCustomIcons, upcomingText, upcomingTextDoubleTap,
          upcomingTextFontSize, upcomingTextWidgets, wallFeaturesTv, whatAreOurUsersSaying,
          whatYouWillGet, widgetsTv, withLove, workAppsSupport);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable resource
    // name, of the form package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the absent view at bind time, so a layout variant lacking a required id fails here
    // rather than at a later null dereference somewhere in the screen's code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
