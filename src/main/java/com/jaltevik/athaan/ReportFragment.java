package com.jaltevik.athaan;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.jaltevik.athaan.databinding.ReportFragmentBinding;

/**
 * The "report a problem" form (report_fragment): the user types the problem and sends it, or
 * cancels. The host activity does the work through FragmentAListener; Utilities.sendPOST reads the
 * typed text with getReportText. Shown as a dialog (show) or placed in a container (replace). The
 * other version's ReportBottomSheet is the same form built on its own report service.
 */
public class ReportFragment extends DialogFragment {

    /**
     * Implemented by the screens that host the form.
     */
    public interface FragmentAListener {
        void onCancel();

        void onSend();
    }

    private static String sReportText = "";
    private FragmentAListener mListener;

    public ReportFragment() {
    }

    /**
     * The text typed in the form last shown, "" when none.
     */
    public static String getReportText() {
        return sReportText;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof FragmentAListener) {
            mListener = (FragmentAListener) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        ReportFragmentBinding binding = ReportFragmentBinding.inflate(inflater, container, false);
        sReportText = "";
        binding.sendReport.setEnabled(false);
        binding.problemText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                sReportText = s.toString().trim();
                binding.sendReport.setEnabled(!sReportText.isEmpty());
            }
        });
        binding.sendReport.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onSend();
            }
            close();
        });
        binding.cancelReport.setOnClickListener(v -> close());
        return binding.getRoot();
    }

    /**
     * A dialog dismisses itself; a form placed in a container lets the host remove it.
     */
    private void close() {
        if (getShowsDialog() && getDialog() != null) {
            dismiss();
        } else if (mListener != null) {
            mListener.onCancel();
        }
    }
}
