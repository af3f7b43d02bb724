/*
 * Looks up each view of the main layout once and keeps it in a public final field, so MainActivity
 * and the tests reach views without repeated findViewById calls. inflate is the only way to build
 * a binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.anrera.appswitch.R;
import com.google.android.material.slider.Slider;

/**
 * View binding of activity_main: each view the main screen uses, looked up once.
 */
public final class ActivityMainBinding {
    public final LinearLayout root;
    public final CompoundButton serviceSwitch;
    public final TextView serviceStatus;
    public final TextView iconSizeLabel;
    public final Slider iconSizeSlider;
    public final Button addAppButton;
    public final Button addPwaButton;
    public final RecyclerView appList;

    private ActivityMainBinding(View view) {
        // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
        this.root = (LinearLayout) view;
        // findViewById returns null when the id is not in the layout, so every id here must exist
        // in activity_main.
        this.serviceSwitch = view.findViewById(R.id.service_switch);
        this.serviceStatus = view.findViewById(R.id.service_status);
        this.iconSizeLabel = view.findViewById(R.id.icon_size_label);
        this.iconSizeSlider = view.findViewById(R.id.icon_size_slider);
        this.addAppButton = view.findViewById(R.id.add_app_button);
        this.addPwaButton = view.findViewById(R.id.add_pwa_button);
        this.appList = view.findViewById(R.id.app_list);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_* attributes are not applied until setContentView
        // attaches it.
        return new ActivityMainBinding(inflater.inflate(R.layout.activity_main, null, false));
    }
}
