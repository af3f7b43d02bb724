package search;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;
import java.util.Locale;

import ui.AppAdapter;
import ui.AppItem;

/**
 * Filters the picker as the user types: kind 2 keeps the rows whose label holds the typed text,
 * ignoring case; an empty text shows every row again.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final int kind;
    public final AppAdapter adapter;

    public SearchTextWatcher(int kind, AppAdapter adapter) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        // Both sides are lower-cased with Locale.ROOT, so matching does not depend on the device
        // locale. The trim makes an all-space query act like an empty one.
        String query = text.toString().trim().toLowerCase(Locale.ROOT);
        ArrayList<AppItem> visible = new ArrayList<>();
        // The full list is filtered, not the visible one, so the filter can widen again as text is
        // deleted.
        for (Object item : this.adapter.items) {
            if (((AppItem) item).label.toLowerCase(Locale.ROOT).contains(query)) {
                visible.add((AppItem) item);
            }
        }
        // A fresh list each time, and items is never changed.
        this.adapter.visibleItems = visible;
        this.adapter.notifyDataSetChanged();
    }
}
