package I;

import android.app.AlertDialog;

/** Stand-in for androidx's AlertDialog.Builder: its params in field b, built by a() on the framework's AlertDialog. */
public final class j_2 {
    public final e.b b;

    public j_2(android.content.Context context) {
        this.b = new e.b(context);
    }

    public AlertDialog a() {
        e.b params = this.b;
        return new AlertDialog.Builder(params.a)
                .setTitle(params.d)
                .setMessage(params.f)
                .setView(params.n)
                .setPositiveButton(params.g, params.h)
                .setNegativeButton(params.i, null)
                .setOnDismissListener(params.j)
                .create();
    }
}
