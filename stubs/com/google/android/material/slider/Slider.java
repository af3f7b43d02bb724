package com.google.android.material.slider;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for Material's Slider; J0.f holds the code. */
public class Slider extends J0.f {
    public Slider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
