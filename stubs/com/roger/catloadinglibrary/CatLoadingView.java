// Replacement for the CatLoadingView library, which is not served: a dialog with an indeterminate
// progress loader.
package com.roger.catloadinglibrary;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.ProgressBar;

public class CatLoadingView extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        ProgressBar loader = new ProgressBar(getActivity());
        loader.setIndeterminate(true);
        dialog.setContentView(loader);
        return dialog;
    }
}
