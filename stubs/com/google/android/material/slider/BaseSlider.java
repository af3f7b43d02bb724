package com.google.android.material.slider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/** Stand-in for Material's BaseSlider on the framework's SeekBar: whole values from android:min to android:max. */
public abstract class BaseSlider extends SeekBar {
    /** Stand-in for Material's BaseOnChangeListener. */
    public interface OnChangeListener {
        void onValueChange(BaseSlider slider, float value, boolean fromUser);
    }

    public BaseSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getValue() {
        return getProgress();
    }

    public void setValue(float value) {
        setProgress((int) value);
    }

    /**
     * Replaces any earlier listener, because SeekBar keeps only one; Material's slider keeps a
     * list and calls each listener.
     */
    public void addOnChangeListener(OnChangeListener listener) {
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                listener.onValueChange(BaseSlider.this, progress, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }
}
