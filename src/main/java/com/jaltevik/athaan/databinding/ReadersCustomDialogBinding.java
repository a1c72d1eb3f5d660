/*
 * Wraps the inflated readers_custom_dialog layout and gives typed access to its close and confirm
 * buttons, header and readers list. inflate builds the tree and hands its root to bind, which
 * checks each required id before calling the private constructor, so every field of a finished
 * binding is non-null.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevik.athaan.R;

public final class ReadersCustomDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button closeReader;

  @NonNull
  public final Button confirmReader;

  /**
   * Refers to the root itself, not to a child, so it is the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout dialoglayout;

  @NonNull
  public final RelativeLayout readersHeader;

  @NonNull
  public final ListView readersList;

  private ReadersCustomDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button closeReader, @NonNull Button confirmReader,
      @NonNull RelativeLayout dialoglayout, @NonNull RelativeLayout readersHeader,
      @NonNull ListView readersList) {
    this.rootView = rootView;
    this.closeReader = closeReader;
    this.confirmReader = confirmReader;
    this.dialoglayout = dialoglayout;
    this.readersHeader = readersHeader;
    this.readersList = readersList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadersCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadersCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root stays the layout's own root; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.readers_custom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadersCustomDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.close_reader;
      Button closeReader = ViewBindings.findChildViewById(rootView, id);
      if (closeReader == null) {
        break missingId;
      }

      id = R.id.confirm_reader;
      Button confirmReader = ViewBindings.findChildViewById(rootView, id);
      if (confirmReader == null) {
        break missingId;
      }

      // The root is used directly instead of being looked up, because findChildViewById searches
      // only beneath rootView and would not match rootView's own id. This step cannot fail the
      // null check, but the cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout dialoglayout = (RelativeLayout) rootView;

      id = R.id.readers_header;
      RelativeLayout readersHeader = ViewBindings.findChildViewById(rootView, id);
      if (readersHeader == null) {
        break missingId;
      }

      id = R.id.readersList;
      ListView readersList = ViewBindings.findChildViewById(rootView, id);
      if (readersList == null) {
        break missingId;
      }

      return new ReadersCustomDialogBinding((RelativeLayout) rootView, closeReader, confirmReader,
          dialoglayout, readersHeader, readersList);
    }
    // id still holds the id of the lookup that failed, for example R.id.readersList when only the
    // list is absent, and getResourceName turns it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
