/*
 * Handles taps on an app entry in one of two roles chosen by mode, and owner must match that role:
 * an OverlayService for mode 0, an AppListAdapter otherwise, or the cast fails. Mode 0 opens a web
 * link by URL or launches an installed app by package; other modes remove the item through the
 * adapter's listener.
 */
package ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.anrera.appswitch.OverlayService;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final AppItem item;
    public final int mode;
    public final Object owner;

    public ItemClickListener(Object owner, AppItem item, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object owner = this.owner;
        AppItem item = this.item;
        // mode 0 opens the item from the overlay; any other mode removes it through the adapter's listener
        switch (this.mode) {
            case 0:
                // The service acts as the Context, so the activities below are started from
                // outside any activity.
                Context context = (OverlayService) owner;
                Intrinsics.checkNotNullParameter(context, "context");
                if (item.isWebLink) {
                    String url = item.url;
                    // A web link with no URL falls through to the package launch below.
                    if (url != null) {
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                        // NEW_TASK is required when starting an activity from a non-activity
                        // context such as this service.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        break;
                    }
                }
                Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(item.packageName);
                // A package with no launcher entry yields null, and the tap then does nothing.
                if (launchIntent != null) {
                    // RESET_TASK_IF_NEEDED brings an already running app back to its main screen
                    // as a launcher tap would.
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    launchIntent.setAction("android.intent.action.MAIN");
                    launchIntent.addCategory("android.intent.category.LAUNCHER");
                    context.startActivity(launchIntent);
                }
                break;
            default:
                ((AppListAdapter) owner).listener.removeItem(item);
                break;
        }
    }
}
