/*
 * Wraps the inflated quran_screen layout and exposes each named view in it as a typed field, so
 * callers can reach the screen's headers, translation buttons, grid, pager indicator and fragment
 * container without repeated id lookups. inflate builds the view tree and hands its root to bind.
 * bind resolves every id in a fixed order and calls the private constructor only after all
 * twenty-nine lookups succeed. A finished binding therefore never holds a null view, and a layout
 * that lacks a required id fails at bind time with an exception naming that id, not later at first
 * use.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevik.athaan.R;
import com.jaltevik.models.FontTextView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Instances come only from bind, because the constructor is private; each public field is final
 * and checked non-null there, so the views stay fixed for the binding's lifetime.
 */
public final class QuranScreenBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed through getRoot; bind casts the passed
   * root to ConstraintLayout, so a layout whose root is another type fails with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout allTranslation;

  @NonNull
  public final Button arabicTranslate;

  @NonNull
  public final RelativeLayout audioQuran;

  @NonNull
  public final ImageView audioQuranIcon;

  @NonNull
  public final RelativeLayout bookmarks;

  @NonNull
  public final ImageView bookmarksIcon;

  @NonNull
  public final Button cancelTranslate;

  @NonNull
  public final Button confirmTranslate;

  @NonNull
  public final Button englishTranslate;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final RelativeLayout holyQuran;

  @NonNull
  public final ImageView holyQuranIcon;

  /**
   * The view declared under holy_quran_txt must be a FontTextView or subclass; otherwise the
   * assignment in bind throws ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final FontTextView holyQuranTxt;

  @NonNull
  public final Button mixTranslate;

  @NonNull
  public final ImageView quranBack;

  @NonNull
  public final LinearLayout quranControllers;

  @NonNull
  public final RecyclerView quranGrid;

  @NonNull
  public final RelativeLayout quranHeader;

  @NonNull
  public final ImageView quranSearch;

  @NonNull
  public final ScrollingPagerIndicator recyclerIndicator;

  @NonNull
  public final Button selectTranslate;

  @NonNull
  public final RelativeLayout translate;

  @NonNull
  public final ImageView translateIcon;

  @NonNull
  public final RelativeLayout translateLayout;

  @NonNull
  public final RelativeLayout translateView;

  @NonNull
  public final ImageView translationBack;

  @NonNull
  public final RelativeLayout translationHeader;

  @NonNull
  public final TextView translationTitle;

  @NonNull
  public final ListView translationsList;

  /**
   * Stores the root and the twenty-nine child views exactly as bind resolved them and does no
   * checks of its own, so the non-null guarantee rests entirely on bind. Many neighbouring
   * parameters share a type (RelativeLayout, Button, ImageView), so swapping two arguments in the
   * call from bind would still compile but wire the wrong views to fields.
   */
  private QuranScreenBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout allTranslation,
      @NonNull Button arabicTranslate, @NonNull RelativeLayout audioQuran,
      @NonNull ImageView audioQuranIcon, @NonNull RelativeLayout bookmarks,
      @NonNull ImageView bookmarksIcon, @NonNull Button cancelTranslate,
      @NonNull Button confirmTranslate, @NonNull Button englishTranslate,
      @NonNull FrameLayout fragmentContainer, @NonNull RelativeLayout holyQuran,
      @NonNull ImageView holyQuranIcon, @NonNull FontTextView holyQuranTxt,
      @NonNull Button mixTranslate, @NonNull ImageView quranBack,
      @NonNull LinearLayout quranControllers, @NonNull RecyclerView quranGrid,
      @NonNull RelativeLayout quranHeader, @NonNull ImageView quranSearch,
      @NonNull ScrollingPagerIndicator recyclerIndicator, @NonNull Button selectTranslate,
      @NonNull RelativeLayout translate, @NonNull ImageView translateIcon,
      @NonNull RelativeLayout translateLayout, @NonNull RelativeLayout translateView,
      @NonNull ImageView translationBack, @NonNull RelativeLayout translationHeader,
      @NonNull TextView translationTitle, @NonNull ListView translationsList) {
    this.rootView = rootView;
    this.allTranslation = allTranslation;
    this.arabicTranslate = arabicTranslate;
    this.audioQuran = audioQuran;
    this.audioQuranIcon = audioQuranIcon;
    this.bookmarks = bookmarks;
    this.bookmarksIcon = bookmarksIcon;
    this.cancelTranslate = cancelTranslate;
    this.confirmTranslate = confirmTranslate;
    this.englishTranslate = englishTranslate;
    this.fragmentContainer = fragmentContainer;
    this.holyQuran = holyQuran;
    this.holyQuranIcon = holyQuranIcon;
    this.holyQuranTxt = holyQuranTxt;
    this.mixTranslate = mixTranslate;
    this.quranBack = quranBack;
    this.quranControllers = quranControllers;
    this.quranGrid = quranGrid;
    this.quranHeader = quranHeader;
    this.quranSearch = quranSearch;
    this.recyclerIndicator = recyclerIndicator;
    this.selectTranslate = selectTranslate;
    this.translate = translate;
    this.translateIcon = translateIcon;
    this.translateLayout = translateLayout;
    this.translateView = translateView;
    this.translationBack = translationBack;
    this.translationHeader = translationHeader;
    this.translationTitle = translationTitle;
    this.translationsList = translationsList;
  }

  /**
   * Returns the ConstraintLayout passed to bind, narrowing the ViewBinding return type so callers
   * need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the layout root's layout_ attributes are not
   * resolved against any container and the caller must attach getRoot itself.
   */
  @NonNull
  public static QuranScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater build layout parameters that suit it even when
   * attachToParent is false; when attachToParent is true, parent must be non-null because addView
   * is called on it directly.
   */
  @NonNull
  public static QuranScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, and any attachment is done afterwards by addView,
    // so root is always the layout's own root and never the parent, which is the view bind needs
    // in order to find the children.
    View root = inflater.inflate(R.layout.quran_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required id beneath rootView in the order the fields are declared, and either
   * returns a complete binding or throws; it never returns a partial one.
   */
  @NonNull
  public static QuranScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block is a single failure exit: any null lookup breaks out with id still holding
    // the id just tried, and only a run where every lookup succeeds reaches the return inside. For
    // example, if translate_icon is absent, the twenty-two lookups before it succeed, the break
    // fires with id equal to R.id.translate_icon, and the code after the block reports that name.
    missingId: {
      id = R.id.allTranslation;
      RelativeLayout allTranslation = ViewBindings.findChildViewById(rootView, id);
      if (allTranslation == null) {
        break missingId;
      }

      id = R.id.arabic_translate;
      Button arabicTranslate = ViewBindings.findChildViewById(rootView, id);
      if (arabicTranslate == null) {
        break missingId;
      }

      id = R.id.audio_quran;
      RelativeLayout audioQuran = ViewBindings.findChildViewById(rootView, id);
      if (audioQuran == null) {
        break missingId;
      }

      id = R.id.audio_quran_icon;
      ImageView audioQuranIcon = ViewBindings.findChildViewById(rootView, id);
      if (audioQuranIcon == null) {
        break missingId;
      }

      id = R.id.bookmarks;
      RelativeLayout bookmarks = ViewBindings.findChildViewById(rootView, id);
      if (bookmarks == null) {
        break missingId;
      }

      id = R.id.bookmarks_icon;
      ImageView bookmarksIcon = ViewBindings.findChildViewById(rootView, id);
      if (bookmarksIcon == null) {
        break missingId;
      }

      id = R.id.cancel_translate;
      Button cancelTranslate = ViewBindings.findChildViewById(rootView, id);
      if (cancelTranslate == null) {
        break missingId;
      }

      id = R.id.confirm_translate;
      Button confirmTranslate = ViewBindings.findChildViewById(rootView, id);
      if (confirmTranslate == null) {
        break missingId;
      }

      id = R.id.english_translate;
      Button englishTranslate = ViewBindings.findChildViewById(rootView, id);
      if (englishTranslate == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.holy_quran;
      RelativeLayout holyQuran = ViewBindings.findChildViewById(rootView, id);
      if (holyQuran == null) {
        break missingId;
      }

      id = R.id.holy_quran_icon;
      ImageView holyQuranIcon = ViewBindings.findChildViewById(rootView, id);
      if (holyQuranIcon == null) {
        break missingId;
      }

      id = R.id.holy_quran_txt;
      FontTextView holyQuranTxt = ViewBindings.findChildViewById(rootView, id);
      if (holyQuranTxt == null) {
        break missingId;
      }

      id = R.id.mix_translate;
      Button mixTranslate = ViewBindings.findChildViewById(rootView, id);
      if (mixTranslate == null) {
        break missingId;
      }

      id = R.id.quran_back;
      ImageView quranBack = ViewBindings.findChildViewById(rootView, id);
      if (quranBack == null) {
        break missingId;
      }

      id = R.id.quran_controllers;
      LinearLayout quranControllers = ViewBindings.findChildViewById(rootView, id);
      if (quranControllers == null) {
        break missingId;
      }

      id = R.id.quran_grid;
      RecyclerView quranGrid = ViewBindings.findChildViewById(rootView, id);
      if (quranGrid == null) {
        break missingId;
      }

      id = R.id.quran_header;
      RelativeLayout quranHeader = ViewBindings.findChildViewById(rootView, id);
      if (quranHeader == null) {
        break missingId;
      }

      id = R.id.quran_search;
      ImageView quranSearch = ViewBindings.findChildViewById(rootView, id);
      if (quranSearch == null) {
        break missingId;
      }

      id = R.id.recycler_indicator;
      ScrollingPagerIndicator recyclerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (recyclerIndicator == null) {
        break missingId;
      }

      id = R.id.select_translate;
      Button selectTranslate = ViewBindings.findChildViewById(rootView, id);
      if (selectTranslate == null) {
        break missingId;
      }

      id = R.id.translate;
      RelativeLayout translate = ViewBindings.findChildViewById(rootView, id);
      if (translate == null) {
        break missingId;
      }

      id = R.id.translate_icon;
      ImageView translateIcon = ViewBindings.findChildViewById(rootView, id);
      if (translateIcon == null) {
        break missingId;
      }

      id = R.id.translate_layout;
      RelativeLayout translateLayout = ViewBindings.findChildViewById(rootView, id);
      if (translateLayout == null) {
        break missingId;
      }

      id = R.id.translateView;
      RelativeLayout translateView = ViewBindings.findChildViewById(rootView, id);
      if (translateView == null) {
        break missingId;
      }

      id = R.id.translation_back;
      ImageView translationBack = ViewBindings.findChildViewById(rootView, id);
      if (translationBack == null) {
        break missingId;
      }

      id = R.id.translation_header;
      RelativeLayout translationHeader = ViewBindings.findChildViewById(rootView, id);
      if (translationHeader == null) {
        break missingId;
      }

      id = R.id.translation_title;
      TextView translationTitle = ViewBindings.findChildViewById(rootView, id);
      if (translationTitle == null) {
        break missingId;
      }

      id = R.id.translations_list;
      ListView translationsList = ViewBindings.findChildViewById(rootView, id);
      if (translationsList == null) {
        break missingId;
      }

      // Reached only when every lookup above produced a non-null view; the cast is the only check
      // on the root's type.
      return new QuranScreenBinding((ConstraintLayout) rootView, allTranslation, arabicTranslate,
          audioQuran, audioQuranIcon, bookmarks, bookmarksIcon, cancelTranslate, confirmTranslate,
          englishTranslate, fragmentContainer, holyQuran, holyQuranIcon, holyQuranTxt,
          mixTranslate, quranBack, quranControllers, quranGrid, quranHeader, quranSearch,
          recyclerIndicator, selectTranslate, translate, translateIcon, translateLayout,
          translateView, translationBack, translationHeader, translationTitle, translationsList);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, ending for
    // example in id/quran_grid, so the message names the view instead of giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception makes a broken layout fail at binding time; only the first absent id is
    // reported, so after that view is added another may be reported on the next run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
