/*
 * Gives typed access to the views of the activity_quran layout as public final fields, among them
 * a ViewPager2, Lottie animation views and the app's CustomSeekBar, on top of ViewDataBinding.
 * Every static entry point passes R.layout.activity_quran to the data binding library; the inflate
 * and bind overloads without a component add DataBindingUtil.getDefaultComponent() and forward to
 * deprecated overloads that take the component as Object. The protected constructor takes every
 * view in a fixed positional order and stores each in its field, so its parameter list is the
 * contract between this class and the subclass that builds it.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.jaltevik.athaan.R;
import com.jaltevik.athaan.koltin.quran.utils.CustomSeekBar;

/**
 * Abstract holder for the 54 views of activity_quran. Only inflateInternal or bind for that layout
 * produce an instance, as a concrete subclass.
 */
public abstract class ActivityQuranBinding extends ViewDataBinding {
  /**
   * backBtn and backBtn2 are two distinct image views of the same type; only their positions in
   * the constructor call decide which is which.
   */
  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final LinearLayoutCompat bookmarksLayout;

  @NonNull
  public final LinearLayoutCompat bottomActions;

  @NonNull
  public final LinearLayoutCompat bottomLayout;

  @NonNull
  public final LottieAnimationView clickAnimView;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final AppCompatButton easyTafseerBtn;

  /**
   * fontSizeBtn is an AppCompatImageView like fontSizeBtn2 further down, and the two are separate
   * views filled from different constructor positions.
   */
  @NonNull
  public final AppCompatImageView fontSizeBtn;

  @NonNull
  public final LinearLayoutCompat khetmehLayout;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final AppCompatTextView mushaf;

  @NonNull
  public final AppCompatButton nextAnimBtn;

  /**
   * nextButton, playPauseButton and previousButton are ImageButton views, while playerNextButton,
   * playerPreviousButton and playerPlayPauseButton below are image views and a FrameLayout, so
   * code shared by both sets has to treat them as plain View.
   */
  @NonNull
  public final ImageButton nextButton;

  @NonNull
  public final FrameLayout pageContainer;

  @NonNull
  public final ImageButton playPauseButton;

  @NonNull
  public final ImageButton previousButton;

  @NonNull
  public final ImageButton readerBtn;

  @NonNull
  public final TextView readerName;

  @NonNull
  public final ImageButton repeatBtn;

  @NonNull
  public final LinearLayoutCompat searchLayout;

  /**
   * Typed as the app's CustomSeekBar, so its own methods can be called on this field without a
   * cast.
   */
  @NonNull
  public final CustomSeekBar seekbar;

  @NonNull
  public final AppCompatTextView skipTutorialBtn;

  @NonNull
  public final LottieAnimationView swipeAnimView;

  @NonNull
  public final LottieAnimationView swipePagesAnim;

  @NonNull
  public final AppCompatTextView tafseer;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final AppCompatImageView tutorialBtn;

  @NonNull
  public final AppCompatTextView tutorialDescription;

  @NonNull
  public final AppCompatTextView tutorialTitle;

  @NonNull
  public final LinearLayoutCompat tutorialView;

  /**
   * tvHizb, tvJuz, tvPageNumber and tvSurahName are plain TextView fields of one type, told apart
   * only by their constructor positions.
   */
  @NonNull
  public final TextView tvHizb;

  @NonNull
  public final TextView tvJuz;

  @NonNull
  public final TextView tvPageNumber;

  @NonNull
  public final TextView tvSurahName;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final FrameLayout topNotificationContainer;

  @NonNull
  public final AppCompatImageView playPauseIcon;

  @NonNull
  public final AppCompatImageView menuBtn;

  @NonNull
  public final AppCompatImageView backBtn2;

  @NonNull
  public final AppCompatImageView closePlayerBtn;

  @NonNull
  public final AppCompatImageView fontSizeBtn2;

  @NonNull
  public final LinearLayoutCompat playerLayout;

  /**
   * Unlike playPauseButton, this is a FrameLayout container, while the icon it shows can be
   * reached separately through playPauseIcon.
   */
  @NonNull
  public final FrameLayout playerPlayPauseButton;

  @NonNull
  public final AppCompatImageView playerNextButton;

  @NonNull
  public final AppCompatImageView playerPreviousButton;

  @NonNull
  public final AppCompatImageView quranReaderBtn;

  /**
   * nextPageBtn and prevPageBtn, nextPageText and prevPageText, nextPageIcon and prevPageIcon come
   * in same-typed pairs, so exchanging two neighbouring constructor arguments compiles but swaps
   * the views.
   */
  @NonNull
  public final LinearLayoutCompat nextPageBtn;

  @NonNull
  public final LinearLayoutCompat prevPageBtn;

  @NonNull
  public final AppCompatTextView nextPageText;

  @NonNull
  public final AppCompatTextView prevPageText;

  @NonNull
  public final AppCompatImageView nextPageIcon;

  @NonNull
  public final AppCompatImageView prevPageIcon;

  @NonNull
  public final LinearLayoutCompat fontHizbLayout;

  @NonNull
  public final LinearLayoutCompat tafseerFooterLayout;

  /**
   * The view parameters follow the three base arguments in a fixed order, and many share a type,
   * for example nextButton, playPauseButton, previousButton and readerBtn; adding or removing a
   * view means changing this signature and the subclass call together, keeping the order aligned.
   */
  protected ActivityQuranBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backBtn, LinearLayoutCompat bookmarksLayout,
      LinearLayoutCompat bottomActions, LinearLayoutCompat bottomLayout,
      LottieAnimationView clickAnimView, LinearLayoutCompat contentLayout,
      AppCompatButton easyTafseerBtn, AppCompatImageView fontSizeBtn,
      LinearLayoutCompat khetmehLayout, ConstraintLayout mainLayout, AppCompatTextView mushaf,
      AppCompatButton nextAnimBtn, ImageButton nextButton, FrameLayout pageContainer,
      ImageButton playPauseButton, ImageButton previousButton, ImageButton readerBtn,
      TextView readerName, ImageButton repeatBtn, LinearLayoutCompat searchLayout,
      CustomSeekBar seekbar, AppCompatTextView skipTutorialBtn, LottieAnimationView swipeAnimView,
      LottieAnimationView swipePagesAnim, AppCompatTextView tafseer, RelativeLayout topLayout,
      AppCompatImageView tutorialBtn, AppCompatTextView tutorialDescription,
      AppCompatTextView tutorialTitle, LinearLayoutCompat tutorialView, TextView tvHizb,
      TextView tvJuz, TextView tvPageNumber, TextView tvSurahName, ViewPager2 viewPager, FrameLayout topNotificationContainer, AppCompatImageView playPauseIcon, AppCompatImageView menuBtn, AppCompatImageView backBtn2, AppCompatImageView closePlayerBtn, AppCompatImageView fontSizeBtn2, LinearLayoutCompat playerLayout, FrameLayout playerPlayPauseButton, AppCompatImageView playerNextButton, AppCompatImageView playerPreviousButton, AppCompatImageView quranReaderBtn, LinearLayoutCompat nextPageBtn, LinearLayoutCompat prevPageBtn, AppCompatTextView nextPageText, AppCompatTextView prevPageText, AppCompatImageView nextPageIcon, AppCompatImageView prevPageIcon, LinearLayoutCompat fontHizbLayout, LinearLayoutCompat tafseerFooterLayout) {
    // The base class receives the root and the observed local field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // The fields declared last are assigned first; since each final field is written exactly once,
    // this order has no effect, but leaving any field unassigned stops the class from compiling.
    this.topNotificationContainer = topNotificationContainer;
    this.playPauseIcon = playPauseIcon;
    this.menuBtn = menuBtn;
    this.backBtn2 = backBtn2;
    this.closePlayerBtn = closePlayerBtn;
    this.fontSizeBtn2 = fontSizeBtn2;
    this.playerLayout = playerLayout;
    this.playerPlayPauseButton = playerPlayPauseButton;
    this.playerNextButton = playerNextButton;
    this.playerPreviousButton = playerPreviousButton;
    this.quranReaderBtn = quranReaderBtn;
    this.nextPageBtn = nextPageBtn;
    this.prevPageBtn = prevPageBtn;
    this.nextPageText = nextPageText;
    this.prevPageText = prevPageText;
    this.nextPageIcon = nextPageIcon;
    this.prevPageIcon = prevPageIcon;
    this.fontHizbLayout = fontHizbLayout;
    this.tafseerFooterLayout = tafseerFooterLayout;
    this.backBtn = backBtn;
    this.bookmarksLayout = bookmarksLayout;
    this.bottomActions = bottomActions;
    this.bottomLayout = bottomLayout;
    this.clickAnimView = clickAnimView;
    this.contentLayout = contentLayout;
    this.easyTafseerBtn = easyTafseerBtn;
    this.fontSizeBtn = fontSizeBtn;
    this.khetmehLayout = khetmehLayout;
    this.mainLayout = mainLayout;
    this.mushaf = mushaf;
    this.nextAnimBtn = nextAnimBtn;
    this.nextButton = nextButton;
    this.pageContainer = pageContainer;
    this.playPauseButton = playPauseButton;
    this.previousButton = previousButton;
    this.readerBtn = readerBtn;
    this.readerName = readerName;
    this.repeatBtn = repeatBtn;
    this.searchLayout = searchLayout;
    this.seekbar = seekbar;
    this.skipTutorialBtn = skipTutorialBtn;
    this.swipeAnimView = swipeAnimView;
    this.swipePagesAnim = swipePagesAnim;
    this.tafseer = tafseer;
    this.topLayout = topLayout;
    this.tutorialBtn = tutorialBtn;
    this.tutorialDescription = tutorialDescription;
    this.tutorialTitle = tutorialTitle;
    this.tutorialView = tutorialView;
    this.tvHizb = tvHizb;
    this.tvJuz = tvJuz;
    this.tvPageNumber = tvPageNumber;
    this.tvSurahName = tvSurahName;
    this.viewPager = viewPager;
  }

  /**
   * Inflates under root with the default component; attachToRoot decides whether the library adds
   * the inflated view to root, and the binding is returned in both cases.
   */
  @NonNull
  public static ActivityQuranBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityQuranBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument gives inflateInternal's result this class's type, so no cast is
    // needed here.
    return ViewDataBinding.<ActivityQuranBinding>inflateInternal(inflater, R.layout.activity_quran, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the layout root's layout_ attributes are not applied and the caller
   * must place getRoot() into the hierarchy.
   */
  @NonNull
  public static ActivityQuranBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityQuranBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityQuranBinding>inflateInternal(inflater, R.layout.activity_quran, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_quran, using the default component.
   */
  public static ActivityQuranBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityQuranBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding looked up for R.layout.activity_quran, hence the
    // cast; the view passed in must come from that layout.
    return (ActivityQuranBinding)bind(component, view, R.layout.activity_quran);
  }
}
