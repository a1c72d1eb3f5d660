/*
 * Declares the four typed view fields of the tafseer books layout, plus static entry points that
 * return a binding for it. The inflate overloads create the views from
 * R.layout.activity_quran_tafseer_books, while the bind overloads wrap a view that was already
 * inflated from that layout. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart. The shown subclass
 * ActivityQuranTafseerBooksBindingImpl supplies the views through the protected constructor.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltevik.athaan.R;

/**
 * Holds the views of R.layout.activity_quran_tafseer_books,
 * the tafseer book list screen (koltin QuranTafseerBooksActivity). Each field is set once in the constructor.
 */
@SuppressWarnings("deprecation")
public abstract class ActivityQuranTafseerBooksBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final RecyclerView booksRecycler;

  @NonNull
  public final AppCompatImageView checkView;

  @NonNull
  public final LinearLayoutCompat justText;

  protected ActivityQuranTafseerBooksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backBtn, RecyclerView booksRecycler, AppCompatImageView checkView,
      LinearLayoutCompat justText) {
    // _localFieldCount tells the base class how many observable fields a subclass watches; the
    // views are stored as given, with no null check here.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.booksRecycler = booksRecycler;
    this.checkView = checkView;
    this.justText = justText;
  }

  @NonNull
  public static ActivityQuranTafseerBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent root supplies layout params for the inflated root; when attachToRoot is true, the
    // new view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuranTafseerBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout through the data binding machinery, which picks the binding class
    // registered for this layout id; the returned object is the binding, not the view.
    return ViewDataBinding.<ActivityQuranTafseerBooksBinding>inflateInternal(inflater, R.layout.activity_quran_tafseer_books, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuranTafseerBooksBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so root-level layout_ attributes in the XML get no
    // parent to turn them into layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuranTafseerBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument overload, with root null and attachToRoot false.
    return ViewDataBinding.<ActivityQuranTafseerBooksBinding>inflateInternal(inflater, R.layout.activity_quran_tafseer_books, null, false, component);
  }

  public static ActivityQuranTafseerBooksBinding bind(@NonNull View view) {
    // Use this for a view already inflated from this layout; the default component is passed as
    // for inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuranTafseerBooksBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the view came from activity_quran_tafseer_books; if a binding is
    // already stored on the view, that binding is returned.
    return (ActivityQuranTafseerBooksBinding)bind(component, view, R.layout.activity_quran_tafseer_books);
  }
}
