package app.base.ui.dialogs;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.util.Helpers;

import xp.level.booster.activity.MainActivity;
import xp.level.booster4.R;

/**
 * Submit button of the feedback dialog: an empty field shows a short message and keeps the dialog
 * open; otherwise the text goes out as an e-mail and the dialog is dismissed.
 */
public final class FeedbackSubmitListener implements View.OnClickListener {
    public final MainActivity activity;
    public final EditText feedbackField;
    public final AlertDialog dialog;
    public final MainActivity sender;

    public FeedbackSubmitListener(MainActivity activity, EditText feedbackField, AlertDialog dialog, MainActivity sender) {
        this.activity = activity;
        this.feedbackField = feedbackField;
        this.dialog = dialog;
        this.sender = sender;
    }

    @Override
    public final void onClick(View view) {
        // The text is trimmed first, so a field holding only spaces counts as empty and the dialog
        // stays open.
        String feedback = this.feedbackField.getText().toString().trim();
        if (feedback.isEmpty()) {
            Helpers.showToast(this.activity, this.activity.getString(R.string.feedback_empty), Toast.LENGTH_SHORT);
            return;
        }
        // ACTION_SENDTO with a mailto URI is answered only by e-mail apps. The app name becomes
        // the subject.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + this.sender.getString(R.string.feedback_email)));
        intent.putExtra(Intent.EXTRA_SUBJECT, this.sender.getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, feedback);
        this.sender.startActivity(intent);
        // The dialog is dismissed only after the e-mail app has been started.
        this.dialog.dismiss();
    }
}
