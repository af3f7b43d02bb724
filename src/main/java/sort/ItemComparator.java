package sort;

import java.util.Comparator;

import ui.AppItem;

/**
 * Orders the picker's items by label, ignoring case; kind 2 is the label order, the only one the
 * app asks for.
 */
public final class ItemComparator implements Comparator<Object> {
    public final int kind;

    public ItemComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        // CASE_INSENSITIVE_ORDER puts "alpha" before "Beta". A plain compareTo would put it after.
        return String.CASE_INSENSITIVE_ORDER.compare(((AppItem) first).label, ((AppItem) second).label);
    }
}
