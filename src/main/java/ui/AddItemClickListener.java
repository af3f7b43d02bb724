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
 * Click handler for the add buttons: kind 0 opens the installed-app picker, and any other kind
 * opens the dialog that adds a web app.
 */
public final class AddItemClickListener implements View.OnClickListener {
    public final int kind;
    public final MainActivity activity;

    public AddItemClickListener(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        switch (this.kind) {
            case 0:
                View inflate = LayoutInflater.from(mainActivity).inflate(R.layout.module_app_picker, null);
                RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.app_recycler);
                EditText searchInput = inflate.findViewById(R.id.app_search);
                PackageManager packageManager = mainActivity.getPackageManager();
                // Queries launcher activities only, so apps without a launcher icon never appear.
                Intent intent = new Intent("android.intent.action.MAIN", null);
                intent.addCategory("android.intent.category.LAUNCHER");
                List<ResolveInfo> queryIntentActivities = packageManager.queryIntentActivities(intent, 0);
                Intrinsics.checkNotNullExpressionValue(queryIntentActivities, "queryIntentActivities(...)");
                ArrayList arrayList = new ArrayList();
                for (Object next : queryIntentActivities) {
                    // This app is left out so it cannot add itself.
                    if (!Intrinsics.areEqual(((ResolveInfo) next).activityInfo.packageName, mainActivity.getPackageName())) {
                        arrayList.add(next);
                    }
                }
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                for (Object next2 : arrayList) {
                    String packageName = ((ResolveInfo) next2).activityInfo.packageName;
                    Intrinsics.checkNotNullExpressionValue(packageName, "packageName");
                    String label = ((ResolveInfo) next2).loadLabel(packageManager).toString();
                    Drawable loadIcon = ((ResolveInfo) next2).loadIcon(packageManager);
                    arrayList2.add(new AppItem(packageName, label, loadIcon, false, null));
                }
                // Sort the launcher apps, then keep only the first entry per package
                ItemComparator comparator = new ItemComparator(2);
                List emptyList = CollectionsKt.emptyList();
                Iterable sorted;
                // Lists of zero or one item skip sorting; larger lists are sorted as an array
                // copy, so arrayList2 keeps its order.
                if (arrayList2.size() <= 1) {
                    int size = arrayList2.size();
                    if (size != 0) {
                        if (size != 1) {
                            sorted = new ArrayList<>(arrayList2);
                        } else {
                            sorted = Collections.singletonList(arrayList2.get(0));
                            Intrinsics.checkNotNullExpressionValue(sorted, "singletonList(...)");
                        }
                    } else {
                        sorted = emptyList;
                    }
                } else {
                    Object[] array = arrayList2.toArray(new Object[0]);
                    Intrinsics.checkNotNullParameter(array, "<this>");
                    if (array.length > 1) {
                        Arrays.sort(array, comparator);
                    }
                    sorted = Arrays.asList(array);
                    Intrinsics.checkNotNullExpressionValue(sorted, "asList(...)");
                }
                HashSet hashSet = new HashSet();
                ArrayList arrayList3 = new ArrayList();
                for (Object next3 : sorted) {
                    // Packages with several launcher activities would show up more than once; the
                    // first one in sorted order wins.
                    if (hashSet.add(((AppItem) next3).packageName)) {
                        arrayList3.add(next3);
                    }
                }
                SharedPreferences sharedPreferences = mainActivity.getSharedPreferences("app_switch_prefs", Context.MODE_PRIVATE);
                String string = sharedPreferences.getString("selected_apps", "");
                if (string == null) {
                    string = "";
                }
                // The saved selection is comma-separated; an empty string gives no selection, not
                // a single blank entry.
                List selected = string.length() == 0 ? emptyList : StringsKt.split(string, new String[]{","}, false, 0);
                // A LinkedHashSet keeps the saved order and drops repeated package names.
                LinkedHashSet linkedHashSet2 = new LinkedHashSet(selected);
                AppItemActions appItemActions = new AppItemActions(mainActivity);
                AppAdapter appAdapter = new AppAdapter(arrayList3, linkedHashSet2, appItemActions);
                recyclerView.setLayoutManager(new LinearLayoutManager(mainActivity));
                recyclerView.setAdapter(appAdapter);
                // The search box filters this adapter as the user types.
                searchInput.addTextChangedListener(new SearchTextWatcher(2, appAdapter));
                AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
                AlertController.AlertParams params = builder.P;
                params.mTitle = params.mContext.getText(R.string.select_apps);
                params.mView = inflate;
                PermissionDialogListener okListener = new PermissionDialogListener(mainActivity, 0);
                params.mPositiveButtonText = params.mContext.getText(android.R.string.ok);
                params.mPositiveButtonListener = okListener;
                // A dismiss listener refreshes even when the dialog is closed without pressing OK.
                params.mOnDismissListener = new RefreshOnDismissListener(mainActivity);
                builder.create().show();
                break;
            default:
                View inflate2 = LayoutInflater.from(mainActivity).inflate(R.layout.module_add_pwa, null);
                EditText editText = (EditText) inflate2.findViewById(R.id.input_pwa_name);
                EditText editText2 = (EditText) inflate2.findViewById(R.id.input_pwa_url);
                AlertDialog.Builder builder2 = new AlertDialog.Builder(mainActivity);
                AlertController.AlertParams params2 = builder2.P;
                params2.mTitle = params2.mContext.getText(R.string.add_web_app);
                params2.mView = inflate2;
                // The add listener reads the name and URL fields when the Add button is pressed.
                AddPwaClickListener addListener = new AddPwaClickListener(editText, editText2, mainActivity);
                params2.mPositiveButtonText = params2.mContext.getText(R.string.add);
                params2.mPositiveButtonListener = addListener;
                params2.mNegativeButtonText = params2.mContext.getText(R.string.cancel);
                builder2.create().show();
                break;
        }
    }
}
