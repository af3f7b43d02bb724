/*
 * Checked-change listener with two roles picked by kind. With kind 0 the target is the main
 * activity, and the switch starts or stops OverlayService. Turning it on without overlay
 * permission reverts the switch and shows a dialog leading to settings; otherwise the enabled flag
 * is saved, the foreground service is started and the status text is updated. Turning it off saves
 * the flag as false, stops the service and updates the status. Any other kind treats the target as
 * a Chip and forwards the event to that chip's own listener.
 */
package ui;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.KeyEvent;
import android.widget.CompoundButton;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

import com.anrera.appswitch.MainActivity;
import com.anrera.appswitch.OverlayService;
import com.anrera.appswitch.R;
import com.google.android.material.chip.Chip;

import databinding.ActivityMainBinding;
import kotlin.jvm.internal.Intrinsics;

public final class OverlayToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    /**
     * Typed as KeyEvent.Callback so one field can hold either an activity or a chip;
     * onCheckedChanged casts it according to kind, so a mismatched pair throws ClassCastException.
     */
    public final KeyEvent.Callback target;

    public OverlayToggleListener(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        KeyEvent.Callback callback = this.target;
        switch (this.kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) callback;
                if (isChecked) {
                    // Settings.canDrawOverlays reports whether this app may draw over other apps;
                    // without that permission the service is neither started nor marked enabled.
                    if (!Settings.canDrawOverlays(mainActivity)) {
                        ActivityMainBinding binding = mainActivity.binding;
                        if (binding != null) {
                            // Without the overlay permission, turn the switch back off and ask for it
                            binding.serviceSwitch.setChecked(false);
                            AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
                            AlertController.AlertParams params = builder.P;
                            params.mTitle = params.mContext.getText(R.string.overlay_permission_title);
                            params.mMessage = params.mContext.getText(R.string.overlay_permission_message);
                            // Kind 1 of PermissionDialogListener opens this app's overlay
                            // permission screen through the activity's result launcher.
                            PermissionDialogListener listener = new PermissionDialogListener(mainActivity, 1);
                            params.mPositiveButtonText = params.mContext.getText(R.string.go_to_settings);
                            params.mPositiveButtonListener = listener;
                            params.mNegativeButtonText = params.mContext.getText(R.string.cancel);
                            builder.create().show();
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // service_enabled in app_switch_prefs records the choice, and the off branch
                    // below writes false to the same key.
                    mainActivity.getSharedPreferences("app_switch_prefs", Context.MODE_PRIVATE).edit().putBoolean("service_enabled", true).apply();
                    mainActivity.startForegroundService(new Intent(mainActivity, OverlayService.class));
                    ActivityMainBinding binding = mainActivity.binding;
                    if (binding != null) {
                        String status = mainActivity.getString(R.string.overlay_service_running);
                        binding.serviceStatus.setText(status);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Reached only when isChecked is false; stopService on a service that is not
                // running does nothing.
                mainActivity.getSharedPreferences("app_switch_prefs", Context.MODE_PRIVATE).edit().putBoolean("service_enabled", false).apply();
                mainActivity.stopService(new Intent(mainActivity, OverlayService.class));
                ActivityMainBinding binding = mainActivity.binding;
                if (binding != null) {
                    String status = mainActivity.getString(R.string.overlay_service_stopped);
                    binding.serviceStatus.setText(status);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                // The chip's stored listener is invoked by hand with the same button and state,
                // and a chip with no listener set makes this a no-op.
                CompoundButton.OnCheckedChangeListener listener = ((Chip) callback).onCheckedChangeListener;
                if (listener != null) {
                    listener.onCheckedChanged(compoundButton, isChecked);
                }
                return;
        }
    }
}
