/*
 * Main settings screen. onCreate wires the views, the list adapter and the overlay-permission
 * launcher, then restores the saved switch state and icon size from the shared preferences that
 * AppUtils also reads. The items list is owned here and shared with the adapter, so refreshApps
 * refills it in place and redraws. Activity results reach the launcher only because
 * onActivityResult forwards them to the registry first.
 */
package com.anrera.appswitch;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import databinding.ActivityMainBinding;
import ui.AddItemClickListener;
import ui.AppItem;
import ui.AppItemActions;
import ui.AppListAdapter;
import ui.IconSizeSliderListener;
import ui.InsetsPaddingListener;
import ui.OverlayToggleListener;
import util.AppUtils;

/**
 * The main screen: the overlay switch, the icon size, the add buttons and the saved apps and web
 * links.
 */
public final class MainActivity extends Activity {
    public ActivityMainBinding binding;
    public ActivityResultLauncher overlayPermissionLauncher;
    /**
     * Results for this registry arrive only through the forwarding in onActivityResult below;
     * without it the launcher's callback would never run.
     */
    private final ActivityResultRegistry resultRegistry = new ActivityResultRegistry(this);
    /**
     * The adapter keeps this same list object, so it must be cleared and refilled, never replaced.
     */
    private final ArrayList<AppItem> items = new ArrayList<>();
    private AppListAdapter listAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMainBinding binding = ActivityMainBinding.inflate(getLayoutInflater());
        this.binding = binding;
        setContentView(binding.root);
        // A 16 dp margin in pixels: at density 2.0 this is 32. MainActivityTest expects each
        // padding side to equal its system bar inset plus this margin.
        InsetsPaddingListener insetsListener = new InsetsPaddingListener((int) (16 * getResources().getDisplayMetrics().density));
        // The platform listener gets framework insets, so they are wrapped as compat insets for
        // the listener and unwrapped for the return value.
        binding.root.setOnApplyWindowInsetsListener((view, insets) -> insetsListener.onApplyWindowInsets(view, WindowInsetsCompat.toWindowInsetsCompat(insets)).toWindowInsets());

        AppItemActions actions = new AppItemActions(this);
        // The first argument is the registry key. AppItemActions both receives the permission
        // result and handles the list rows.
        this.overlayPermissionLauncher = this.resultRegistry.register("overlay_permission", new ActivityResultContracts.StartActivityForResult(), actions);
        // The adapter must exist before refreshApps runs at the end of onCreate, since refreshApps
        // calls notifyDataSetChanged on it.
        this.listAdapter = new AppListAdapter(this.items, actions);
        binding.appList.setLayoutManager(new LinearLayoutManager(this));
        binding.appList.setAdapter(this.listAdapter);
        // Kind 0 opens the app picker and kind 1 opens the web link dialog, as the add-dialog
        // tests show.
        binding.addAppButton.setOnClickListener(new AddItemClickListener(this, 0));
        binding.addPwaButton.setOnClickListener(new AddItemClickListener(this, 1));

        SharedPreferences preferences = getSharedPreferences(AppUtils.PREFS, MODE_PRIVATE);
        // The listener is set first, so a saved "on" starts the service again, or asks for the
        // permission when it has been taken away.
        binding.serviceStatus.setText(R.string.overlay_service_stopped);
        binding.serviceSwitch.setOnCheckedChangeListener(new OverlayToggleListener(this, 0));
        binding.serviceSwitch.setChecked(preferences.getBoolean("service_enabled", false));

        // Falls back to 48 dp when no size has been saved yet.
        int iconSize = preferences.getInt("icon_size_dp", AppUtils.DEFAULT_ICON_SIZE_DP);
        binding.iconSizeSlider.setValue(iconSize);
        binding.iconSizeLabel.setText(getString(R.string.label_icon_size, iconSize));
        IconSizeSliderListener sliderListener = new IconSizeSliderListener(this);
        // The listener is added after setValue, so restoring the saved size does not count as a
        // change from the user.
        binding.iconSizeSlider.addOnChangeListener(sliderListener::onIconSizeChanged);
        refreshApps();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // dispatchResult returns true only for a request code issued by one of this registry's
        // launchers; other results go to the default handling.
        if (!this.resultRegistry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /** Shows the saved apps and web links again. */
    public void refreshApps() {
        // Refilling the shared list in place keeps the adapter's reference valid;
        // notifyDataSetChanged then rebinds every row.
        this.items.clear();
        this.items.addAll(AppUtils.loadItems(this));
        this.listAdapter.notifyDataSetChanged();
    }

    /** Back from the overlay settings screen: the switch turns on when the permission was given. */
    public void onOverlayPermissionResult() {
        // Checks the current permission rather than the result code, because the settings screen
        // can return RESULT_CANCELED even when the permission was granted. Checking the switch
        // fires its listener, which starts the service.
        if (Settings.canDrawOverlays(this)) {
            this.binding.serviceSwitch.setChecked(true);
        }
    }
}
