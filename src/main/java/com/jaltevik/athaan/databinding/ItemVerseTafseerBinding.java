/*
 * Abstract data-binding holder for the item_verse_tafseer layout, keeping final references to its
 * verse text, tafseer text, read-more text and the LinearLayoutCompat named tafseerLayout. Callers
 * create it through the inflate overloads, which pass R.layout.item_verse_tafseer to
 * ViewDataBinding.inflateInternal, or through bind on a view already inflated from that layout.
 * Both routes fall back to DataBindingUtil's default component when none is supplied.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltevik.athaan.R;

@SuppressWarnings("deprecation")
public abstract class ItemVerseTafseerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView readMoreText;

  @NonNull
  public final LinearLayoutCompat tafseerLayout;

  @NonNull
  public final AppCompatTextView tafseerText;

  @NonNull
  public final AppCompatTextView tvVerse;

  /**
   * The four views are stored once here and never reassigned, so anyone holding this binding keeps
   * the same view objects for its whole life.
   */
  protected ItemVerseTafseerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView readMoreText, LinearLayoutCompat tafseerLayout,
      AppCompatTextView tafseerText, AppCompatTextView tvVerse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.readMoreText = readMoreText;
    this.tafseerLayout = tafseerLayout;
    this.tafseerText = tafseerText;
    this.tvVerse = tvVerse;
  }

  @NonNull
  public static ItemVerseTafseerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot has effect only when root is non-null; otherwise the inflated view is returned
    // unattached and without parent layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVerseTafseerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVerseTafseerBinding>inflateInternal(inflater, R.layout.item_verse_tafseer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVerseTafseerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVerseTafseerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVerseTafseerBinding>inflateInternal(inflater, R.layout.item_verse_tafseer, null, false, component);
  }

  public static ItemVerseTafseerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVerseTafseerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVerseTafseerBinding)bind(component, view, R.layout.item_verse_tafseer);
  }
}
