package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/** Stand-in for androidx's AlertController: only its AlertParams, what the dialog builder fills in. */
public final class AlertController {
    private AlertController() {
    }

    /**
     * Holds only a few of the fields that androidx's AlertParams carries.
     */
    public static final class AlertParams {
        public final Context mContext;
        public CharSequence mTitle;
        public CharSequence mMessage;
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;
        public CharSequence mNegativeButtonText;
        public DialogInterface.OnDismissListener mOnDismissListener;
        public View mView;

        public AlertParams(Context context) {
            this.mContext = context;
        }
    }
}
