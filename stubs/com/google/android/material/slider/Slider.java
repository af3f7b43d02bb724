package com.google.android.material.slider;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for Material's Slider; BaseSlider holds the code. */
public class Slider extends BaseSlider {
    public Slider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
