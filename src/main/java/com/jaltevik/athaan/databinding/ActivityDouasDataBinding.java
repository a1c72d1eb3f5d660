/*
 * Resolves the nine views of the activity_douas_data layout under a ConstraintLayout root and
 * keeps them as final fields of one holder. Both inflate overloads end in bind, and bind can also
 * be called on a root that is already inflated. bind looks up each view by id in a fixed order and
 * builds the holder only when all nine are found. A missing view stops the lookup at that view and
 * raises a NullPointerException naming its resource.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevik.athaan.R;
import com.jaltevik.models.FontTextView;

public final class ActivityDouasDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView DuaasBack;

  @NonNull
  public final RelativeLayout DuaasHeader;

  @NonNull
  public final FontTextView DuaasTitle;

  @NonNull
  public final RelativeLayout SwipLayout;

  @NonNull
  public final RelativeLayout adView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final ImageButton copyBtn;

  @NonNull
  public final ListView doaasDataList;

  @NonNull
  public final ImageButton shareBtn;

  private ActivityDouasDataBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView DuaasBack,
      @NonNull RelativeLayout DuaasHeader, @NonNull FontTextView DuaasTitle,
      @NonNull RelativeLayout SwipLayout, @NonNull RelativeLayout adView,
      @NonNull ImageButton backBtn, @NonNull ImageButton copyBtn, @NonNull ListView doaasDataList,
      @NonNull ImageButton shareBtn) {
    this.rootView = rootView;
    this.DuaasBack = DuaasBack;
    this.DuaasHeader = DuaasHeader;
    this.DuaasTitle = DuaasTitle;
    this.SwipLayout = SwipLayout;
    this.adView = adView;
    this.backBtn = backBtn;
    this.copyBtn = copyBtn;
    this.doaasDataList = doaasDataList;
    this.shareBtn = shareBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDouasDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDouasDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view separately, so root is the inflated
    // layout rather than the parent that LayoutInflater returns when attaching. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_douas_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDouasDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.Duaas_back;
      // The lookup searches below rootView, not rootView itself. A view of another type under this
      // id fails with ClassCastException at the assignment.
      ImageView DuaasBack = ViewBindings.findChildViewById(rootView, id);
      if (DuaasBack == null) {
        break missingId;
      }

      id = R.id.Duaas_header;
      RelativeLayout DuaasHeader = ViewBindings.findChildViewById(rootView, id);
      if (DuaasHeader == null) {
        break missingId;
      }

      id = R.id.Duaas_title;
      FontTextView DuaasTitle = ViewBindings.findChildViewById(rootView, id);
      if (DuaasTitle == null) {
        break missingId;
      }

      id = R.id.SwipLayout;
      RelativeLayout SwipLayout = ViewBindings.findChildViewById(rootView, id);
      if (SwipLayout == null) {
        break missingId;
      }

      id = R.id.adView;
      RelativeLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.copy_btn;
      ImageButton copyBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyBtn == null) {
        break missingId;
      }

      id = R.id.doaas_data_list;
      ListView doaasDataList = ViewBindings.findChildViewById(rootView, id);
      if (doaasDataList == null) {
        break missingId;
      }

      id = R.id.share_btn;
      ImageButton shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view, so every field is non-null.
      return new ActivityDouasDataBinding((ConstraintLayout) rootView, DuaasBack, DuaasHeader,
          DuaasTitle, SwipLayout, adView, backBtn, copyBtn, doaasDataList, shareBtn);
    }
    // id still holds the id that failed, because each assignment comes before its check.
    // getResourceName turns it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
