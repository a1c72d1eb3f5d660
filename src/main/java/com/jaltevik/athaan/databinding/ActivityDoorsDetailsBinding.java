/*
 * Holds typed references to the twenty-one views of the activity_doors_details layout, and offers
 * static entry points that either inflate that layout or wrap one that is already inflated. The
 * inflate overloads go through ViewDataBinding.inflateInternal with this layout's id, and bind
 * wraps an existing view. The forms that take no component pass DataBindingUtil's default
 * component to the deprecated forms that take one explicitly. The class is abstract, so every
 * instance comes from a subclass constructor that passes in each view it has already looked up.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jaltevik.athaan.R;
import com.jaltevik.models.FontTextView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public abstract class ActivityDoorsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView DoorIntro;

  @NonNull
  public final FontTextView DoorName;

  @NonNull
  public final RelativeLayout DoorsHeader;

  @NonNull
  public final FontTextView DoorsTitle;

  @NonNull
  public final RelativeLayout bottomViews;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView contentLabel;

  @NonNull
  public final ImageView doorsBack;

  @NonNull
  public final TextView footerLabel;

  @NonNull
  public final ImageView frame;

  @NonNull
  public final RelativeLayout hadeethView;

  @NonNull
  public final TextView headerLabel;

  @NonNull
  public final ScrollingPagerIndicator indicator;

  @NonNull
  public final FontTextView longHadeeth;

  @NonNull
  public final ImageButton nextBtn;

  @NonNull
  public final Button nextPage;

  @NonNull
  public final ImageButton preBtn;

  @NonNull
  public final Button previousPage;

  @NonNull
  public final ImageView shareText;

  @NonNull
  public final RelativeLayout shareView;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Receives every view already resolved from the inflated hierarchy and stores each in its final
   * field. _localFieldCount tells the base class how many observable fields to track;
   * ActivityDoorsDetailsBindingImpl passes 0.
   */
  protected ActivityDoorsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView DoorIntro, FontTextView DoorName, RelativeLayout DoorsHeader,
      FontTextView DoorsTitle, RelativeLayout bottomViews, FrameLayout container,
      TextView contentLabel, ImageView doorsBack, TextView footerLabel, ImageView frame,
      RelativeLayout hadeethView, TextView headerLabel, ScrollingPagerIndicator indicator,
      FontTextView longHadeeth, ImageButton nextBtn, Button nextPage, ImageButton preBtn,
      Button previousPage, ImageView shareText, RelativeLayout shareView, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.DoorIntro = DoorIntro;
    this.DoorName = DoorName;
    this.DoorsHeader = DoorsHeader;
    this.DoorsTitle = DoorsTitle;
    this.bottomViews = bottomViews;
    this.container = container;
    this.contentLabel = contentLabel;
    this.doorsBack = doorsBack;
    this.footerLabel = footerLabel;
    this.frame = frame;
    this.hadeethView = hadeethView;
    this.headerLabel = headerLabel;
    this.indicator = indicator;
    this.longHadeeth = longHadeeth;
    this.nextBtn = nextBtn;
    this.nextPage = nextPage;
    this.preBtn = preBtn;
    this.previousPage = previousPage;
    this.shareText = shareText;
    this.shareView = shareView;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityDoorsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoorsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root. When root is given but not
    // attached, it still supplies layout params for the inflated root.
    return ViewDataBinding.<ActivityDoorsDetailsBinding>inflateInternal(inflater, R.layout.activity_doors_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDoorsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoorsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout attributes get no container to produce params
    // from, and the caller must attach the root itself.
    return ViewDataBinding.<ActivityDoorsDetailsBinding>inflateInternal(inflater, R.layout.activity_doors_details, null, false, component);
  }

  public static ActivityDoorsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDoorsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // No inflation happens here: the binding mapper picks the class registered for this layout id,
    // and the cast holds because the id passed is always activity_doors_details.
    return (ActivityDoorsDetailsBinding)bind(component, view, R.layout.activity_doors_details);
  }
}
