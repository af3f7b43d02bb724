/*
 * Immutable value describing one list entry: an installed app with its package, label and icon, or
 * a web link with a url. equals and hashCode cover all five fields, so two items match only when
 * every field matches, including the icon Drawable as its own equals decides.
 */
package ui;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

public final class AppItem {
    public final String packageName;
    public final String label;
    public final Drawable icon;
    public final boolean isWebLink;
    public final String url;

    public AppItem(String packageName, String label, Drawable icon, boolean isWebLink, String url) {
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(label, "label");
        this.packageName = packageName;
        this.label = label;
        this.icon = icon;
        this.isWebLink = isWebLink;
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppItem)) {
            return false;
        }
        AppItem appItem = (AppItem) obj;
        return Intrinsics.areEqual(this.packageName, appItem.packageName) && Intrinsics.areEqual(this.label, appItem.label) && Intrinsics.areEqual(this.icon, appItem.icon) && this.isWebLink == appItem.isWebLink && Intrinsics.areEqual(this.url, appItem.url);
    }

    @Override
    public final int hashCode() {
        // The fields are folded in order with multiplier 31, giving h = (((p*31 + l)*31 + i)*31 +
        // w)*31 + u, where a null icon or url counts as 0 and Boolean.hashCode gives 1231 for true
        // and 1237 for false.
        int packageHash = this.packageName.hashCode() * 31;
        int labelHash = (this.label.hashCode() + packageHash) * 31;
        Drawable drawable = this.icon;
        int iconHash = (labelHash + (drawable == null ? 0 : drawable.hashCode())) * 31;
        int webLinkHash = (Boolean.hashCode(this.isWebLink) + iconHash) * 31;
        String str = this.url;
        return webLinkHash + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "AppItem(packageName=" + this.packageName + ", label=" + this.label + ", icon=" + this.icon + ", isWebLink=" + this.isWebLink + ", url=" + this.url + ")";
    }
}
