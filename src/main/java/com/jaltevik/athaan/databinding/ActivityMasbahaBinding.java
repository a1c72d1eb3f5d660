/*
 * Declares the masbaha screen's binding: one public final field per view with an id, filled in by
 * a concrete subclass, plus static factories. Each inflate overload supplies a component, the
 * default one if none is given, and inflates R.layout.activity_masbaha through
 * ViewDataBinding.inflateInternal. bind builds the binding for a view that is already inflated.
 * Both return the subclass that the data-binding mapper picks for that layout, typed as this
 * abstract class. The subclasses find views by id and pass them positionally, so the field list,
 * the constructor parameters and the subclass constructor calls must change together.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.FrameLayout;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jaltevik.athaan.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityMasbahaBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final LinearLayoutCompat blueBg;

  @NonNull
  public final LinearLayoutCompat changeColor;

  @NonNull
  public final LinearLayoutCompat changeMasbaha;

  @NonNull
  public final AppCompatTextView changeTasbeha;

  @NonNull
  public final LinearLayoutCompat changeTasbehaLayout;

  /**
   * CircleImageView comes from the de.hdodenhof circleimageview library.
   */
  @NonNull
  public final CircleImageView colorImg;

  @NonNull
  public final AppCompatTextView counterText;

  @NonNull
  public final AppCompatTextView digitalCount;

  @NonNull
  public final LinearLayoutCompat digitalRosary;

  @NonNull
  public final AppCompatTextView fdlTextView;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView imageView0;

  @NonNull
  public final AppCompatImageView imageView1;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final AppCompatImageView imageView3;

  @NonNull
  public final AppCompatImageView imageView4;

  @NonNull
  public final AppCompatImageView imageView5;

  @NonNull
  public final AppCompatImageView masbahaTypeImg;

  @NonNull
  public final LinearLayoutCompat normalCountLayout;

  @NonNull
  public final LinearLayoutCompat normalRosary;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final AppCompatImageView pressBtnImg;

  @NonNull
  public final LinearLayoutCompat resetBtn;

  @NonNull
  public final AppCompatImageView soundImg;

  @NonNull
  public final LinearLayoutCompat string;

  /**
   * LottieAnimationView comes from the Lottie library.
   */
  @NonNull
  public final LottieAnimationView swipeAnim;

  @NonNull
  public final AppCompatImageView tail;

  @NonNull
  public final LinearLayoutCompat tasbehHistory;

  @NonNull
  public final AppCompatTextView thkrText;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatImageView vibrationImg;

  /**
   * The fields from here down break alphabetical order; the constructor lists its parameters in
   * this same order.
   */
  @NonNull
  public final FrameLayout topNotificationContainer;

  @NonNull
  public final RelativeLayout masbahaLayout;

  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final Space space;

  @NonNull
  public final LinearLayoutCompat textLayout;

  @NonNull
  public final AppCompatTextView digitalTotalCount;

  @NonNull
  public final ProgressBar tasbeehProgress;

  /**
   * This field is typed as a plain View, so only View members are available without a cast.
   */
  @NonNull
  public final View fdlLine;

  @NonNull
  public final AppCompatImageView masbahaOptionsBtn;

  @NonNull
  public final AppCompatImageView resetDigitalBtn;

  @NonNull
  public final AppCompatImageView nextTasbehaBtn;

  @NonNull
  public final AppCompatImageView prevTasbehaBtn;

  /**
   * Both subclasses call this constructor with views cast from their bindings array in exactly
   * this parameter order. Any parameter added, removed or moved here must be mirrored in each
   * call; otherwise a cast fails, or a view of the same type lands in the wrong field.
   */
  protected ActivityMasbahaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backBtn, LinearLayoutCompat blueBg, LinearLayoutCompat changeColor,
      LinearLayoutCompat changeMasbaha, AppCompatTextView changeTasbeha,
      LinearLayoutCompat changeTasbehaLayout, CircleImageView colorImg,
      AppCompatTextView counterText, AppCompatTextView digitalCount,
      LinearLayoutCompat digitalRosary, AppCompatTextView fdlTextView,
      RelativeLayout headerLayout, AppCompatImageView imageView, AppCompatImageView imageView0,
      AppCompatImageView imageView1, AppCompatImageView imageView2, AppCompatImageView imageView3,
      AppCompatImageView imageView4, AppCompatImageView imageView5, AppCompatImageView masbahaTypeImg,
      LinearLayoutCompat normalCountLayout, LinearLayoutCompat normalRosary,
      RelativeLayout parentLayout, AppCompatImageView pressBtnImg, LinearLayoutCompat resetBtn,
      AppCompatImageView soundImg, LinearLayoutCompat string, LottieAnimationView swipeAnim,
      AppCompatImageView tail, LinearLayoutCompat tasbehHistory, AppCompatTextView thkrText,
      AppCompatTextView title, AppCompatImageView vibrationImg, FrameLayout topNotificationContainer, RelativeLayout masbahaLayout, RelativeLayout mainContainer, Space space, LinearLayoutCompat textLayout, AppCompatTextView digitalTotalCount, ProgressBar tasbeehProgress, View fdlLine, AppCompatImageView masbahaOptionsBtn, AppCompatImageView resetDigitalBtn, AppCompatImageView nextTasbehaBtn, AppCompatImageView prevTasbehaBtn) {
    // _localFieldCount is passed to the base class for its observed-field tracking; both
    // subclasses pass 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.blueBg = blueBg;
    this.changeColor = changeColor;
    this.changeMasbaha = changeMasbaha;
    this.changeTasbeha = changeTasbeha;
    this.changeTasbehaLayout = changeTasbehaLayout;
    this.colorImg = colorImg;
    this.counterText = counterText;
    this.digitalCount = digitalCount;
    this.digitalRosary = digitalRosary;
    this.fdlTextView = fdlTextView;
    this.headerLayout = headerLayout;
    this.imageView = imageView;
    this.imageView0 = imageView0;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.masbahaTypeImg = masbahaTypeImg;
    this.normalCountLayout = normalCountLayout;
    this.normalRosary = normalRosary;
    this.parentLayout = parentLayout;
    this.pressBtnImg = pressBtnImg;
    this.resetBtn = resetBtn;
    this.soundImg = soundImg;
    this.string = string;
    this.swipeAnim = swipeAnim;
    this.tail = tail;
    this.tasbehHistory = tasbehHistory;
    this.thkrText = thkrText;
    this.title = title;
    this.vibrationImg = vibrationImg;
    this.topNotificationContainer = topNotificationContainer;
    this.masbahaLayout = masbahaLayout;
    this.mainContainer = mainContainer;
    this.space = space;
    this.textLayout = textLayout;
    this.digitalTotalCount = digitalTotalCount;
    this.tasbeehProgress = tasbeehProgress;
    this.fdlLine = fdlLine;
    this.masbahaOptionsBtn = masbahaOptionsBtn;
    this.resetDigitalBtn = resetDigitalBtn;
    this.nextTasbehaBtn = nextTasbehaBtn;
    this.prevTasbehaBtn = prevTasbehaBtn;
  }

  /**
   * Uses the process-wide default component from DataBindingUtil.
   */
  @NonNull
  public static ActivityMasbahaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityMasbahaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaching it to root only if attachToRoot is true, and
    // returns its binding; the generic result is inferred as this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_masbaha, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMasbahaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout detached, with no parent to supply layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityMasbahaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is returned unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_masbaha, null, false, component);
  }

  /**
   * Meant for a view that was already inflated from activity_masbaha.
   */
  public static ActivityMasbahaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityMasbahaBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build, and the result is cast to this
    // type.
    return (ActivityMasbahaBinding)bind(component, view, R.layout.activity_masbaha);
  }
}
