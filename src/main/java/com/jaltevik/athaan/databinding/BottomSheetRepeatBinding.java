/*
 * Gives typed, final access to the seventeen views of the bottom_sheet_repeat layout. These are
 * five text views, five LinearLayoutCompat containers, four AppCompatImageView controls and three
 * SwitchCompat toggles. The fields are set once, in the constructor, and never change. Static
 * inflate and bind factories resolve the binding through ViewDataBinding with
 * R.layout.bottom_sheet_repeat, filling in DataBindingUtil's default component whenever the caller
 * passes none. Which subclass comes back is decided by the library's mapping for that layout id.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltevik.athaan.R;

public abstract class BottomSheetRepeatBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView closeBtn;

  @NonNull
  public final LinearLayoutCompat fromRangeLayout;

  @NonNull
  public final AppCompatTextView fromVerseText;

  /**
   * The four plus and minus image fields share one type, so only their constructor positions keep
   * each field on the right widget.
   */
  @NonNull
  public final AppCompatImageView minusRepeatRange;

  @NonNull
  public final AppCompatImageView minusRepeatVerse;

  @NonNull
  public final AppCompatImageView plusRepeatRange;

  @NonNull
  public final AppCompatImageView plusRepeatVerse;

  @NonNull
  public final AppCompatTextView rangeTimesText;

  @NonNull
  public final LinearLayoutCompat repeatRangeLayout;

  /**
   * Same caution for the three SwitchCompat fields: a swapped constructor argument would compile
   * and silently toggle the wrong switch.
   */
  @NonNull
  public final SwitchCompat repeatRangeSwitch;

  @NonNull
  public final LinearLayoutCompat repeatVerseLayout;

  @NonNull
  public final SwitchCompat repeatVerseSwitch;

  @NonNull
  public final LinearLayoutCompat runRangeLayout;

  @NonNull
  public final SwitchCompat runRangeSwitch;

  @NonNull
  public final LinearLayoutCompat toRangeLayout;

  @NonNull
  public final AppCompatTextView toVerseText;

  @NonNull
  public final AppCompatTextView verseTimesText;

  /**
   * Views arrive in the alphabetical field order declared above, which differs from the layout's
   * id numbering. A subclass must translate its own indexes into these positions.
   */
  protected BottomSheetRepeatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView closeBtn, LinearLayoutCompat fromRangeLayout,
      AppCompatTextView fromVerseText, AppCompatImageView minusRepeatRange,
      AppCompatImageView minusRepeatVerse, AppCompatImageView plusRepeatRange,
      AppCompatImageView plusRepeatVerse, AppCompatTextView rangeTimesText,
      LinearLayoutCompat repeatRangeLayout, SwitchCompat repeatRangeSwitch,
      LinearLayoutCompat repeatVerseLayout, SwitchCompat repeatVerseSwitch,
      LinearLayoutCompat runRangeLayout, SwitchCompat runRangeSwitch,
      LinearLayoutCompat toRangeLayout, AppCompatTextView toVerseText,
      AppCompatTextView verseTimesText) {
    // The parent constructor runs first, then each of the seventeen fields is assigned exactly
    // once.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.fromRangeLayout = fromRangeLayout;
    this.fromVerseText = fromVerseText;
    this.minusRepeatRange = minusRepeatRange;
    this.minusRepeatVerse = minusRepeatVerse;
    this.plusRepeatRange = plusRepeatRange;
    this.plusRepeatVerse = plusRepeatVerse;
    this.rangeTimesText = rangeTimesText;
    this.repeatRangeLayout = repeatRangeLayout;
    this.repeatRangeSwitch = repeatRangeSwitch;
    this.repeatVerseLayout = repeatVerseLayout;
    this.repeatVerseSwitch = repeatVerseSwitch;
    this.runRangeLayout = runRangeLayout;
    this.runRangeSwitch = runRangeSwitch;
    this.toRangeLayout = toRangeLayout;
    this.toVerseText = toVerseText;
    this.verseTimesText = verseTimesText;
  }

  @NonNull
  public static BottomSheetRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the shared default component, so callers need not know about components.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_repeat,root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be non-null because the inflated tree is added to it.
    return ViewDataBinding.<BottomSheetRepeatBinding>inflateInternal(inflater, R.layout.bottom_sheet_repeat, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetRepeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_repeat, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must place the returned root view itself.
    return ViewDataBinding.<BottomSheetRepeatBinding>inflateInternal(inflater, R.layout.bottom_sheet_repeat, null, false, component);
  }

  public static BottomSheetRepeatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static BottomSheetRepeatBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a bottom_sheet_repeat inflation; a view from another layout can
    // make the cast fail.
    return (BottomSheetRepeatBinding)bind(component, view, R.layout.bottom_sheet_repeat);
  }
}
