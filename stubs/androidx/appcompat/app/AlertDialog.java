package androidx.appcompat.app;

import android.content.Context;

/** Stand-in for androidx's AlertDialog: only its Builder, which builds the framework's AlertDialog. */
public final class AlertDialog {
    private AlertDialog() {
    }

    /** Stand-in for androidx's AlertDialog.Builder: its params in field P, built by create(). */
    public static final class Builder {
        public final AlertController.AlertParams P;

        public Builder(Context context) {
            this.P = new AlertController.AlertParams(context);
        }

        public android.app.AlertDialog create() {
            AlertController.AlertParams params = this.P;
            return new android.app.AlertDialog.Builder(params.mContext)
                    .setTitle(params.mTitle)
                    .setMessage(params.mMessage)
                    .setView(params.mView)
                    .setPositiveButton(params.mPositiveButtonText, params.mPositiveButtonListener)
                    .setNegativeButton(params.mNegativeButtonText, null)
                    .setOnDismissListener(params.mOnDismissListener)
                    .create();
        }
    }
}
