package app.dialog;

import android.view.View;

public final class DismissDialogListener implements View.OnClickListener {
    public final d.b.k.g_2 dialog;

    public DismissDialogListener(d.b.k.g_2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Closes the dialog this listener was built with on any click of the bound view.
        this.dialog.dismiss();
    }
}
