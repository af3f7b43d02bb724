package com.google.android.material.chip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

import ui.OverlayToggleListener;

/** Stand-in for Material's Chip: keeps the listener set on it and forwards checked changes to it. */
public class Chip extends CheckBox {
    public OnCheckedChangeListener onCheckedChangeListener;

    public Chip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.onCheckedChangeListener = listener;
        super.setOnCheckedChangeListener(new OverlayToggleListener(this, 1));
    }
}
