/*
 * Reacts to the icon size slider: for user moves it shows the size in a label, saves it to
 * preferences under icon_size_dp, and sends a broadcast limited to this app's package.
 */
package ui;

import android.content.Context;
import android.content.Intent;

import com.anrera.appswitch.MainActivity;
import com.anrera.appswitch.R;
import com.google.android.material.slider.BaseSlider;

import databinding.ActivityMainBinding;
import kotlin.jvm.internal.Intrinsics;
import util.AppUtils;

public final class IconSizeSliderListener {

    public final MainActivity activity;

    public IconSizeSliderListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public final void onIconSizeChanged(BaseSlider source, float value, boolean fromUser) {
        // Changes set from code, where fromUser is false, are ignored, so programmatic slider
        // moves do not rewrite the stored size.
        if (fromUser) {
            // The float is truncated, so 52.7 becomes 52; the label shows this raw value, while
            // the stored value passes through AppUtils.clamp with 36 and 80.
            int size = (int) value;
            MainActivity mainActivity = this.activity;
            ActivityMainBinding binding = mainActivity.binding;
            if (binding != null) {
                String label = mainActivity.getString(R.string.label_icon_size, Integer.valueOf(size));
                binding.iconSizeLabel.setText(label);
                mainActivity.getSharedPreferences("app_switch_prefs", Context.MODE_PRIVATE).edit().putInt("icon_size_dp", AppUtils.clamp(size, 36, 80)).apply();
                // Tell the running overlay panel to pick up the new size
                Intent intent = new Intent("com.anrera.appswitch.UPDATE_PANEL");
                intent.setPackage(mainActivity.getPackageName());
                mainActivity.sendBroadcast(intent);
                return;
            }
            // A binding not yet set throws before any preference write or broadcast.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
