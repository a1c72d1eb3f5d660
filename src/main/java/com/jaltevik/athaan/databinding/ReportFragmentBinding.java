/*
 * Binds the report_fragment layout and exposes the problem text field, the header and the cancel
 * and send buttons as typed, non-null fields. inflate creates the tree and passes its root to
 * bind, which resolves all four ids before calling the private constructor and throws, naming the
 * first id it cannot find.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevik.athaan.R;

public final class ReportFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancelReport;

  /**
   * The layout must declare problemText as an EditText or subclass; otherwise the assignment in
   * bind throws ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final EditText problemText;

  @NonNull
  public final RelativeLayout reportHeader;

  @NonNull
  public final Button sendReport;

  private ReportFragmentBinding(@NonNull RelativeLayout rootView, @NonNull Button cancelReport,
      @NonNull EditText problemText, @NonNull RelativeLayout reportHeader,
      @NonNull Button sendReport) {
    this.rootView = rootView;
    this.cancelReport = cancelReport;
    this.problemText = problemText;
    this.reportHeader = reportHeader;
    this.sendReport = sendReport;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is the layout's own RelativeLayout; if attachToParent is
    // true, parent must be non-null since addView is called on it.
    View root = inflater.inflate(R.layout.report_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cancelReport;
      Button cancelReport = ViewBindings.findChildViewById(rootView, id);
      if (cancelReport == null) {
        break missingId;
      }

      id = R.id.problemText;
      EditText problemText = ViewBindings.findChildViewById(rootView, id);
      if (problemText == null) {
        break missingId;
      }

      id = R.id.reportHeader;
      RelativeLayout reportHeader = ViewBindings.findChildViewById(rootView, id);
      if (reportHeader == null) {
        break missingId;
      }

      id = R.id.sendReport;
      Button sendReport = ViewBindings.findChildViewById(rootView, id);
      if (sendReport == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast requires the layout's root to be a
      // RelativeLayout.
      return new ReportFragmentBinding((RelativeLayout) rootView, cancelReport, problemText,
          reportHeader, sendReport);
    }
    // Turns the failing id into its resource name for the message, for example R.id.sendReport
    // when only that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
