/*
 * Binds the translation_item layout, a RelativeLayout holding six required children: a plain view,
 * a button, a progress bar, two image views and a FontTextView. The inflate overloads delegate to
 * bind. bind looks up each child by ID and either builds the binding from all six or throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevik.athaan.R;
import com.jaltevik.models.FontTextView;

public final class TranslationItemBinding implements ViewBinding {
  /**
   * Returned by getRoot and not exposed as a public field.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so callers need a cast to use any subclass methods.
   */
  @NonNull
  public final View blueView;

  @NonNull
  public final Button download;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView translateCheck;

  @NonNull
  public final ImageView translationIcon;

  @NonNull
  public final FontTextView translationText;

  private TranslationItemBinding(@NonNull RelativeLayout rootView, @NonNull View blueView,
      @NonNull Button download, @NonNull ProgressBar progress, @NonNull ImageView translateCheck,
      @NonNull ImageView translationIcon, @NonNull FontTextView translationText) {
    this.rootView = rootView;
    this.blueView = blueView;
    this.download = download;
    this.progress = progress;
    this.translateCheck = translateCheck;
    this.translationIcon = translationIcon;
    this.translationText = translationText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TranslationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TranslationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attachment happens below, and only with a
    // non-null parent.
    View root = inflater.inflate(R.layout.translation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TranslationItemBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the error after the block can name it.
    int id;
    missingId: {
      id = R.id.blue_view;
      // Any View class is accepted here, so this lookup fails only when the ID is absent.
      View blueView = ViewBindings.findChildViewById(rootView, id);
      if (blueView == null) {
        break missingId;
      }

      id = R.id.download;
      // The lookup result is cast to Button at this assignment; a child of a different class
      // raises ClassCastException.
      Button download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.translate_check;
      ImageView translateCheck = ViewBindings.findChildViewById(rootView, id);
      if (translateCheck == null) {
        break missingId;
      }

      id = R.id.translation_icon;
      ImageView translationIcon = ViewBindings.findChildViewById(rootView, id);
      if (translationIcon == null) {
        break missingId;
      }

      id = R.id.translation_text;
      FontTextView translationText = ViewBindings.findChildViewById(rootView, id);
      if (translationText == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null views; the root cast requires a
      // RelativeLayout.
      return new TranslationItemBinding((RelativeLayout) rootView, blueView, download, progress,
          translateCheck, translationIcon, translationText);
    }
    // Resolves the stored ID to its resource name; for example, a missing progress view is
    // reported by its full id name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
