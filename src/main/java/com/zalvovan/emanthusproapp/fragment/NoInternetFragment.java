/*
 * Shows a network-error layout as a dialog with a try-again button. Tapping the button calls the
 * registered RefreshListener, if there is one, and then dismisses the dialog. The listener is held
 * in a plain field, so setRefreshListener must be called before the tap, and a dialog the system
 * recreates has no listener until it is set again.
 */
package com.zalvovan.emanthusproapp.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.zalvovan.emanthusproapp.R;

public class NoInternetFragment extends DialogFragment {

    private RefreshListener refreshListener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        View view = requireActivity().getLayoutInflater().inflate(R.layout.dialog_network, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(view);

        TextView tryAgain = view.findViewById(R.id.try_btn);
        tryAgain.setOnClickListener(v -> {
            refreshActivity();
            dismiss();
        });

        return builder.create();
    }

    public void setRefreshListener(RefreshListener listener) {
        this.refreshListener = listener;
    }

    /**
     * With no listener set, the tap only dismisses the dialog.
     */
    private void refreshActivity() {
        if (refreshListener != null) {
            refreshListener.onRefreshRequested();
        }
    }

    public interface RefreshListener {
        void onRefreshRequested();
    }
}
