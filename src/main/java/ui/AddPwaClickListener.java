/*
 * Saves a user-entered web shortcut when the add dialog's confirm button is pressed. Both inputs
 * are trimmed and must be non-empty; otherwise a short toast is shown and nothing is stored. The
 * entry goes into the "app_switch_prefs" preferences as a name appended to the "|||"-joined
 * "pwa_names" list plus a "pwa_<name>" key holding the URL. After that the activity refreshes its
 * list.
 */
package ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.Toast;

import com.anrera.appswitch.MainActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AddPwaClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final EditText nameInput;
    public final EditText urlInput;

    public AddPwaClickListener(EditText nameEditText, EditText urlEditText, MainActivity mainActivity) {
        this.nameInput = nameEditText;
        this.urlInput = urlEditText;
        this.activity = mainActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        String name = StringsKt.trim(this.nameInput.getText().toString()).toString();
        String url = StringsKt.trim(this.urlInput.getText().toString()).toString();
        if (name.length() <= 0 || url.length() <= 0) {
            Toast.makeText(this.activity, "Заполните оба поля", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            url = "https://".concat(url);
        }
        Intrinsics.checkNotNullParameter(url, "url");
        SharedPreferences preferences = this.activity.getSharedPreferences("app_switch_prefs", Context.MODE_PRIVATE);
        String storedNames = preferences.getString("pwa_names", "");
        if (storedNames == null) {
            storedNames = "";
        }
        // Splitting an empty string would yield one blank element and store an empty name, so an
        // empty value starts a fresh list instead.
        List list = storedNames.length() == 0 ? new ArrayList() : new ArrayList(StringsKt.split(storedNames, new String[]{"|||"}, false, 0));
        // A repeated name is not added twice, but the put below still overwrites its URL.
        if (!list.contains(name)) {
            list.add(name);
        }
        // A limit of -1 joins every name without truncating.
        preferences.edit().putString("pwa_names", CollectionsKt.joinToString(list, "|||", "", "", -1, "...", null)).putString("pwa_" + name, url).apply();
        this.activity.refreshApps();
    }
}
