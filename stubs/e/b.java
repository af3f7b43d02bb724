package e;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/** Stand-in for androidx's AlertController.AlertParams: what the dialog builder fills in. */
public final class b {
    public final Context a;
    public CharSequence d;
    public CharSequence f;
    public CharSequence g;
    public DialogInterface.OnClickListener h;
    public CharSequence i;
    public DialogInterface.OnDismissListener j;
    public View n;

    public b(Context context) {
        this.a = context;
    }
}
