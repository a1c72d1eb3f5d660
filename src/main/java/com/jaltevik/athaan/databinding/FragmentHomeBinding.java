/*
 * Gives typed access to the views of the fragment_home layout through a data binding class. An
 * instance comes either from inflating that layout with one of the inflate overloads or from
 * attaching to an already inflated root with bind. Both routes go through ViewDataBinding, which
 * builds the concrete binding and passes each located view into the protected constructor. The
 * constructor stores each view in a public final field, so the references stay fixed for the life
 * of the binding. The overloads without a component argument forward to the deprecated ones,
 * passing DataBindingUtil.getDefaultComponent().
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.jaltevik.athaan.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Declared abstract, so any instance returned by the static inflate and bind factories is
 * necessarily a concrete subclass produced through ViewDataBinding. This class itself only
 * declares the view references and the factories.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView adImg;

  @NonNull
  public final RelativeLayout addRadioTime;

  @NonNull
  public final AppCompatTextView allahName;

  @NonNull
  public final AppCompatTextView allahNameDesc;

  @NonNull
  public final AppCompatTextView allahNameImage;

  @NonNull
  public final RelativeLayout allahNamesBtn;

  /**
   * Asr has the same four-view shape as the fajr, duhur, maghrib and isha groups: a check image,
   * an icon, a layout and a text. The fajr check image is named fajirCheckImg while its other
   * fields use fajr, so the group names do not follow one exact pattern and cannot be built from a
   * shared prefix.
   */
  @NonNull
  public final AppCompatImageView asrCheckImg;

  @NonNull
  public final AppCompatImageView asrIcon;

  @NonNull
  public final LinearLayoutCompat asrLayout;

  @NonNull
  public final AppCompatTextView asrText;

  @NonNull
  public final LinearLayoutCompat athkarLayout;

  @NonNull
  public final LinearLayoutCompat companyAdLayout;

  @NonNull
  public final AppCompatTextView companyAdNameTxt;

  @NonNull
  public final AppCompatTextView countDownTimer;

  @NonNull
  public final AppCompatTextView dayName;

  @NonNull
  public final AppCompatImageView duhurCheckImg;

  @NonNull
  public final AppCompatImageView duhurIcon;

  @NonNull
  public final LinearLayoutCompat duhurLayout;

  @NonNull
  public final AppCompatTextView duhurText;

  @NonNull
  public final AppCompatImageView editHomeHijri;

  @NonNull
  public final AppCompatImageView fajirCheckImg;

  @NonNull
  public final AppCompatImageView fajrIcon;

  @NonNull
  public final LinearLayoutCompat fajrLayout;

  @NonNull
  public final AppCompatTextView fajrText;

  @NonNull
  public final AppCompatTextView fastingQuesText;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final LinearLayoutCompat hijriCalendarLayout;

  @NonNull
  public final AppCompatTextView hijriDate;

  @NonNull
  public final AppCompatImageView icMinusBg;

  @NonNull
  public final AppCompatImageView icPlusBg;

  @NonNull
  public final AppCompatImageView ishaCheckImg;

  @NonNull
  public final AppCompatImageView ishaIcon;

  @NonNull
  public final LinearLayoutCompat ishaLayout;

  @NonNull
  public final AppCompatTextView ishaText;

  @NonNull
  public final LinearLayoutCompat islamicsBtn;

  @NonNull
  public final AppCompatImageView khetmehIcon;

  @NonNull
  public final AppCompatImageView khetmehLabel;

  @NonNull
  public final RelativeLayout khetmehLayout;

  /**
   * Typed as the Material LinearProgressIndicator rather than a plain ProgressBar, so Material
   * setters such as setProgressCompat, which can animate the change, are available on this field.
   */
  @NonNull
  public final LinearProgressIndicator khetmehLinearProgress;

  @NonNull
  public final AppCompatTextView khetmehPage;

  @NonNull
  public final AppCompatTextView khetmehProgressPercentText;

  @NonNull
  public final AppCompatTextView khetmehSura;

  @NonNull
  public final AppCompatImageView locationIcon;

  @NonNull
  public final AppCompatTextView locationText;

  @NonNull
  public final LinearLayoutCompat locationView;

  @NonNull
  public final AppCompatImageView maghribCheckImg;

  @NonNull
  public final AppCompatImageView maghribIcon;

  @NonNull
  public final LinearLayoutCompat maghribLayout;

  @NonNull
  public final AppCompatTextView maghribText;

  @NonNull
  public final AppCompatTextView meladiDate;

  @NonNull
  public final AppCompatImageView minusImg;

  @NonNull
  public final RelativeLayout minusRadioTime;

  @NonNull
  public final LinearLayoutCompat mosquesBtn;

  /**
   * Typed as NestedScrollView, so code can move the scroll position directly with scrollTo or
   * smoothScrollTo on this field.
   */
  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final AppCompatImageView nextDay;

  @NonNull
  public final AppCompatTextView nextPrayerName;

  @NonNull
  public final AppCompatTextView nextPrayerTime;

  @NonNull
  public final RelativeLayout noKhetmehLayout;

  @NonNull
  public final AppCompatTextView normalDuaaText;

  @NonNull
  public final LinearLayoutCompat notificationSettingsLayout;

  @NonNull
  public final AppCompatImageView playPauseRadio;

  @NonNull
  public final AppCompatImageView plusImg;

  @NonNull
  public final LinearLayoutCompat prayLayout;

  @NonNull
  public final RecyclerView prayersRecycler;

  @NonNull
  public final AppCompatImageView prayersSettings;

  @NonNull
  public final AppCompatImageView previousDay;

  @NonNull
  public final LinearLayoutCompat qiblaBtn;

  @NonNull
  public final RelativeLayout quranAudioBtn;

  @NonNull
  public final LinearLayoutCompat quranLayout;

  /**
   * quranLoading and thekerLoading are plain ProgressBar views, unlike the Material indicator used
   * for khetmehLinearProgress, so only the platform ProgressBar API applies to them.
   */
  @NonNull
  public final ProgressBar quranLoading;

  @NonNull
  public final AppCompatImageView radioCircle;

  @NonNull
  public final AppCompatTextView radioDurationText;

  @NonNull
  public final AppCompatTextView readerNameTxt;

  @NonNull
  public final RelativeLayout settingsBtn;

  @NonNull
  public final RelativeLayout settingsClick;

  @NonNull
  public final AppCompatImageView settingsTopBg;

  @NonNull
  public final LinearLayoutCompat stationsBtn;

  @NonNull
  public final LinearLayoutCompat sunnahBooksBtn;

  @NonNull
  public final LinearLayoutCompat tasbeehLayout;

  @NonNull
  public final LinearLayoutCompat thekerDetailsLayout;

  @NonNull
  public final ProgressBar thekerLoading;

  @NonNull
  public final LinearLayoutCompat thekerShareLayout;

  @NonNull
  public final AppCompatTextView thekerTitle;

  @NonNull
  public final AppCompatTextView timeForLabel;

  @NonNull
  public final AppCompatImageView timerIcon;

  @NonNull
  public final RelativeLayout trackerBtn;

  @NonNull
  public final AppCompatTextView weekDayName;

  @NonNull
  public final AppCompatTextView weekHijriDate;

  @NonNull
  public final AppCompatTextView weekMeladiDate;

  @NonNull
  public final RecyclerView weekPrayersRecycler;

  @NonNull
  public final LinearLayoutCompat zakahBtn;

  /**
   * Protected, and called with every view already located. The arguments are positional and many
   * share a type, such as AppCompatTextView or LinearLayoutCompat. Passing two of them in swapped
   * order would still compile but would wire each field to the wrong view. The first three
   * parameters belong to ViewDataBinding: the binding component, the root view, and the count of
   * local observable fields the binding tracks.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView adImg, RelativeLayout addRadioTime, AppCompatTextView allahName,
      AppCompatTextView allahNameDesc, AppCompatTextView allahNameImage,
      RelativeLayout allahNamesBtn, AppCompatImageView asrCheckImg, AppCompatImageView asrIcon,
      LinearLayoutCompat asrLayout, AppCompatTextView asrText, LinearLayoutCompat athkarLayout,
      LinearLayoutCompat companyAdLayout, AppCompatTextView companyAdNameTxt,
      AppCompatTextView countDownTimer, AppCompatTextView dayName,
      AppCompatImageView duhurCheckImg, AppCompatImageView duhurIcon,
      LinearLayoutCompat duhurLayout, AppCompatTextView duhurText,
      AppCompatImageView editHomeHijri, AppCompatImageView fajirCheckImg,
      AppCompatImageView fajrIcon, LinearLayoutCompat fajrLayout, AppCompatTextView fajrText,
      AppCompatTextView fastingQuesText, RelativeLayout headerLayout,
      LinearLayoutCompat hijriCalendarLayout, AppCompatTextView hijriDate,
      AppCompatImageView icMinusBg, AppCompatImageView icPlusBg,
      AppCompatImageView ishaCheckImg, AppCompatImageView ishaIcon,
      LinearLayoutCompat ishaLayout, AppCompatTextView ishaText,
      LinearLayoutCompat islamicsBtn, AppCompatImageView khetmehIcon,
      AppCompatImageView khetmehLabel, RelativeLayout khetmehLayout,
      LinearProgressIndicator khetmehLinearProgress, AppCompatTextView khetmehPage,
      AppCompatTextView khetmehProgressPercentText, AppCompatTextView khetmehSura,
      AppCompatImageView locationIcon, AppCompatTextView locationText,
      LinearLayoutCompat locationView, AppCompatImageView maghribCheckImg,
      AppCompatImageView maghribIcon, LinearLayoutCompat maghribLayout,
      AppCompatTextView maghribText, AppCompatTextView meladiDate, AppCompatImageView minusImg,
      RelativeLayout minusRadioTime, LinearLayoutCompat mosquesBtn,
      NestedScrollView nestedScroll, AppCompatImageView nextDay,
      AppCompatTextView nextPrayerName, AppCompatTextView nextPrayerTime,
      RelativeLayout noKhetmehLayout, AppCompatTextView normalDuaaText,
      LinearLayoutCompat notificationSettingsLayout, AppCompatImageView playPauseRadio,
      AppCompatImageView plusImg, LinearLayoutCompat prayLayout, RecyclerView prayersRecycler,
      AppCompatImageView prayersSettings, AppCompatImageView previousDay,
      LinearLayoutCompat qiblaBtn, RelativeLayout quranAudioBtn,
      LinearLayoutCompat quranLayout, ProgressBar quranLoading,
      AppCompatImageView radioCircle, AppCompatTextView radioDurationText,
      AppCompatTextView readerNameTxt, RelativeLayout settingsBtn,
      RelativeLayout settingsClick, AppCompatImageView settingsTopBg,
      LinearLayoutCompat stationsBtn, LinearLayoutCompat sunnahBooksBtn,
      LinearLayoutCompat tasbeehLayout, LinearLayoutCompat thekerDetailsLayout,
      ProgressBar thekerLoading, LinearLayoutCompat thekerShareLayout,
      AppCompatTextView thekerTitle, AppCompatTextView timeForLabel,
      AppCompatImageView timerIcon, RelativeLayout trackerBtn,
      AppCompatTextView weekDayName, AppCompatTextView weekHijriDate,
      AppCompatTextView weekMeladiDate, RecyclerView weekPrayersRecycler,
      LinearLayoutCompat zakahBtn) {
    // Java requires the superclass constructor to run before any field here is assigned.
    // ViewDataBinding keeps the root view, component and local field count for its own tracking.
    super(_bindingComponent, _root, _localFieldCount);
    // The assignments follow the parameter list one to one. Leaving a final field unassigned is a
    // compile error, so a new view field needs both a new constructor parameter and an assignment
    // in this block.
    this.adImg = adImg;
    this.addRadioTime = addRadioTime;
    this.allahName = allahName;
    this.allahNameDesc = allahNameDesc;
    this.allahNameImage = allahNameImage;
    this.allahNamesBtn = allahNamesBtn;
    this.asrCheckImg = asrCheckImg;
    this.asrIcon = asrIcon;
    this.asrLayout = asrLayout;
    this.asrText = asrText;
    this.athkarLayout = athkarLayout;
    this.companyAdLayout = companyAdLayout;
    this.companyAdNameTxt = companyAdNameTxt;
    this.countDownTimer = countDownTimer;
    this.dayName = dayName;
    this.duhurCheckImg = duhurCheckImg;
    this.duhurIcon = duhurIcon;
    this.duhurLayout = duhurLayout;
    this.duhurText = duhurText;
    this.editHomeHijri = editHomeHijri;
    this.fajirCheckImg = fajirCheckImg;
    this.fajrIcon = fajrIcon;
    this.fajrLayout = fajrLayout;
    this.fajrText = fajrText;
    this.fastingQuesText = fastingQuesText;
    this.headerLayout = headerLayout;
    this.hijriCalendarLayout = hijriCalendarLayout;
    this.hijriDate = hijriDate;
    this.icMinusBg = icMinusBg;
    this.icPlusBg = icPlusBg;
    this.ishaCheckImg = ishaCheckImg;
    this.ishaIcon = ishaIcon;
    this.ishaLayout = ishaLayout;
    this.ishaText = ishaText;
    this.islamicsBtn = islamicsBtn;
    this.khetmehIcon = khetmehIcon;
    this.khetmehLabel = khetmehLabel;
    this.khetmehLayout = khetmehLayout;
    this.khetmehLinearProgress = khetmehLinearProgress;
    this.khetmehPage = khetmehPage;
    this.khetmehProgressPercentText = khetmehProgressPercentText;
    this.khetmehSura = khetmehSura;
    this.locationIcon = locationIcon;
    this.locationText = locationText;
    this.locationView = locationView;
    this.maghribCheckImg = maghribCheckImg;
    this.maghribIcon = maghribIcon;
    this.maghribLayout = maghribLayout;
    this.maghribText = maghribText;
    this.meladiDate = meladiDate;
    this.minusImg = minusImg;
    this.minusRadioTime = minusRadioTime;
    this.mosquesBtn = mosquesBtn;
    this.nestedScroll = nestedScroll;
    this.nextDay = nextDay;
    this.nextPrayerName = nextPrayerName;
    this.nextPrayerTime = nextPrayerTime;
    this.noKhetmehLayout = noKhetmehLayout;
    this.normalDuaaText = normalDuaaText;
    this.notificationSettingsLayout = notificationSettingsLayout;
    this.playPauseRadio = playPauseRadio;
    this.plusImg = plusImg;
    this.prayLayout = prayLayout;
    this.prayersRecycler = prayersRecycler;
    this.prayersSettings = prayersSettings;
    this.previousDay = previousDay;
    this.qiblaBtn = qiblaBtn;
    this.quranAudioBtn = quranAudioBtn;
    this.quranLayout = quranLayout;
    this.quranLoading = quranLoading;
    this.radioCircle = radioCircle;
    this.radioDurationText = radioDurationText;
    this.readerNameTxt = readerNameTxt;
    this.settingsBtn = settingsBtn;
    this.settingsClick = settingsClick;
    this.settingsTopBg = settingsTopBg;
    this.stationsBtn = stationsBtn;
    this.sunnahBooksBtn = sunnahBooksBtn;
    this.tasbeehLayout = tasbeehLayout;
    this.thekerDetailsLayout = thekerDetailsLayout;
    this.thekerLoading = thekerLoading;
    this.thekerShareLayout = thekerShareLayout;
    this.thekerTitle = thekerTitle;
    this.timeForLabel = timeForLabel;
    this.timerIcon = timerIcon;
    this.trackerBtn = trackerBtn;
    this.weekDayName = weekDayName;
    this.weekHijriDate = weekHijriDate;
    this.weekMeladiDate = weekMeladiDate;
    this.weekPrayersRecycler = weekPrayersRecycler;
    this.zakahBtn = zakahBtn;
  }

  /**
   * Inflates fragment_home with the default binding component, which is whatever was set through
   * DataBindingUtil.setDefaultComponent, or null if none was set. When attachToRoot is true and
   * root is non-null, the inflated hierarchy is added to root. When attachToRoot is false, root
   * only supplies layout parameters for the top view.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit binding component instead of the default one.
   * component may be null.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_home and returns its binding. The type argument
    // only fixes the static return type, so the layout id passed here must be the layout this
    // class describes.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  /**
   * With no parent, LayoutInflater ignores the layout_ attributes on the layout's top view. The
   * caller must add the returned root to a container that gives it layout parameters.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload with the default component, so a component set later
    // through DataBindingUtil.setDefaultComponent affects every following call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that inflates without a parent while letting the caller choose the binding
   * component.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false explicitly. It therefore behaves like the three-argument
    // inflate called with those same values and the given component.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Wraps a view hierarchy that was already inflated from fragment_home, without inflating it
   * again. The view should be the root of that hierarchy, since the binding is looked up for this
   * layout id.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads, so bindings made here and by
    // inflating share one component setting.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload of bind that takes an explicit binding component, which may be null.
   */
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind from ViewDataBinding returns a ViewDataBinding for the given view
    // and layout id. The cast to FragmentHomeBinding relies on R.layout.fragment_home mapping to
    // this type.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
