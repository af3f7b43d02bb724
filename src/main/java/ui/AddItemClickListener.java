/*
 * Handles the two add buttons, chosen by kind: kind 0 opens a picker of launchable apps, and any
 * other kind opens a form for a web app name and URL. The picker path queries launcher activities,
 * drops this app's own package, wraps each entry in an AppItem, sorts them and keeps the first
 * entry per package. It then binds them to an AppAdapter together with the saved package selection
 * read from preferences. Ticks in the picker are saved as they happen by AppToggleListener, while
 * the OK button and the dialog's dismissal each ask the activity to refresh its app list.
 */
package ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.anrera.appswitch.MainActivity;
import com.anrera.appswitch.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import search.SearchTextWatcher;
import sort.ItemComparator;

/**
 * kind is fixed at construction, so one instance serves one button, and every dialog is built on
 * the stored activity.
 */
public final class AddItemClickListener implements View.OnClickListener {
    public final int kind;
    public final MainActivity activity;

    public AddItemClickListener(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        switch (this.kind) {
            case 0:
                View pickerView = LayoutInflater.from(mainActivity).inflate(R.layout.module_app_picker, null);
                RecyclerView recyclerView = pickerView.findViewById(R.id.app_recycler);
                EditText searchInput = pickerView.findViewById(R.id.app_search);
                PackageManager packageManager = mainActivity.getPackageManager();
                // An ACTION_MAIN intent in the LAUNCHER category matches the entries a home screen
                // shows, so apps with no launcher icon never reach the picker.
                Intent intent = new Intent("android.intent.action.MAIN", null);
                intent.addCategory("android.intent.category.LAUNCHER");
                List<ResolveInfo> queryIntentActivities = packageManager.queryIntentActivities(intent, 0);
                Intrinsics.checkNotNullExpressionValue(queryIntentActivities, "queryIntentActivities(...)");
                ArrayList otherApps = new ArrayList();
                for (Object info : queryIntentActivities) {
                    // Entries whose package equals this app's own are left out, so the app never
                    // lists itself.
                    if (!Intrinsics.areEqual(((ResolveInfo) info).activityInfo.packageName, mainActivity.getPackageName())) {
                        otherApps.add(info);
                    }
                }
                // Kotlin's collectionSizeOrDefault returns the size of otherApps here because it
                // is a collection, so the list is presized to one slot per entry.
                ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(otherApps, 10));
                for (Object info : otherApps) {
                    String packageName = ((ResolveInfo) info).activityInfo.packageName;
                    Intrinsics.checkNotNullExpressionValue(packageName, "packageName");
                    String label = ((ResolveInfo) info).loadLabel(packageManager).toString();
                    Drawable loadIcon = ((ResolveInfo) info).loadIcon(packageManager);
                    // Picker entries are never web links, so isWebLink is false and url is null;
                    // the label and icon are loaded once here rather than at bind time.
                    items.add(new AppItem(packageName, label, loadIcon, false, null));
                }
                // Sort the launcher apps, then keep only the first entry per package
                ItemComparator comparator = new ItemComparator(2);
                // The shared empty list serves both as the sort result for zero items and as the
                // parsed selection when nothing is saved.
                List emptyList = CollectionsKt.emptyList();
                Iterable sorted;
                // Lists of zero or one item skip sorting; larger lists are sorted as an array
                // copy, so items keeps its order.
                if (items.size() <= 1) {
                    // Zero items give the empty list and one item gives a singleton list, so the
                    // comparator is not called for these sizes.
                    int size = items.size();
                    if (size != 0) {
                        if (size != 1) {
                            sorted = new ArrayList<>(items);
                        } else {
                            sorted = Collections.singletonList(items.get(0));
                            Intrinsics.checkNotNullExpressionValue(sorted, "singletonList(...)");
                        }
                    } else {
                        sorted = emptyList;
                    }
                } else {
                    // Arrays.sort on objects is stable, so items the comparator ranks equal keep
                    // their query order, and that order decides which entry per package survives
                    // the dedupe below.
                    Object[] array = items.toArray(new Object[0]);
                    Intrinsics.checkNotNullParameter(array, "<this>");
                    if (array.length > 1) {
                        Arrays.sort(array, comparator);
                    }
                    sorted = Arrays.asList(array);
                    Intrinsics.checkNotNullExpressionValue(sorted, "asList(...)");
                }
                // HashSet.add returns false for a package already seen, so only the first AppItem
                // per package in sorted order is kept; for example, two launcher activities from
                // one package show as one row.
                HashSet seenPackages = new HashSet();
                ArrayList uniqueItems = new ArrayList();
                for (Object item : sorted) {
                    if (seenPackages.add(((AppItem) item).packageName)) {
                        uniqueItems.add(item);
                    }
                }
                SharedPreferences sharedPreferences = mainActivity.getSharedPreferences("app_switch_prefs", Context.MODE_PRIVATE);
                // The selection is stored as package names joined by commas, so a saved value of
                // a,b splits into two entries.
                String savedSelection = sharedPreferences.getString("selected_apps", "");
                if (savedSelection == null) {
                    savedSelection = "";
                }
                // An empty saved string maps to the empty list, because splitting it would yield
                // one blank entry rather than none.
                List selected = savedSelection.length() == 0 ? emptyList : StringsKt.split(savedSelection, new String[]{","}, false, 0);
                // A LinkedHashSet keeps the saved order and drops repeated names; the adapter and
                // its AppToggleListener instances mutate this same set as rows are tapped.
                LinkedHashSet selectedPackages = new LinkedHashSet(selected);
                AppItemActions appItemActions = new AppItemActions(mainActivity);
                AppAdapter appAdapter = new AppAdapter(uniqueItems, selectedPackages, appItemActions);
                recyclerView.setLayoutManager(new LinearLayoutManager(mainActivity));
                recyclerView.setAdapter(appAdapter);
                // SearchTextWatcher gets the adapter, so text typed in the search field can act on
                // the rows it shows.
                searchInput.addTextChangedListener(new SearchTextWatcher(2, appAdapter));
                AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
                // The dialog is configured by writing the builder's AlertParams fields directly,
                // and create() builds the dialog from them.
                AlertController.AlertParams params = builder.P;
                params.mTitle = params.mContext.getText(R.string.select_apps);
                params.mView = pickerView;
                // Kind 0 of PermissionDialogListener only calls refreshApps, so OK reloads the
                // main list; the dismiss listener below also refreshes whenever the dialog closes,
                // including by back press.
                PermissionDialogListener okListener = new PermissionDialogListener(mainActivity, 0);
                params.mPositiveButtonText = params.mContext.getText(android.R.string.ok);
                params.mPositiveButtonListener = okListener;
                params.mOnDismissListener = new RefreshOnDismissListener(mainActivity);
                builder.create().show();
                break;
            default:
                // For any kind other than 0, the two input fields are handed to
                // AddPwaClickListener, which is set as the Add button's handler.
                View webAppView = LayoutInflater.from(mainActivity).inflate(R.layout.module_add_pwa, null);
                EditText nameInput = webAppView.findViewById(R.id.input_pwa_name);
                EditText urlInput = webAppView.findViewById(R.id.input_pwa_url);
                AlertDialog.Builder webAppBuilder = new AlertDialog.Builder(mainActivity);
                AlertController.AlertParams webAppParams = webAppBuilder.P;
                webAppParams.mTitle = webAppParams.mContext.getText(R.string.add_web_app);
                webAppParams.mView = webAppView;
                AddPwaClickListener addListener = new AddPwaClickListener(nameInput, urlInput, mainActivity);
                webAppParams.mPositiveButtonText = webAppParams.mContext.getText(R.string.add);
                webAppParams.mPositiveButtonListener = addListener;
                // Cancel has no listener and only closes the dialog; unlike the picker, this
                // dialog sets no dismiss listener, so closing it triggers no refresh.
                webAppParams.mNegativeButtonText = webAppParams.mContext.getText(R.string.cancel);
                webAppBuilder.create().show();
                break;
        }
    }
}
