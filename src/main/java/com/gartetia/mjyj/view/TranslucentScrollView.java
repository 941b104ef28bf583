package com.gartetia.mjyj.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView of the shop page (MjdPrincipalActivity keeps one as a field).
 */
public class TranslucentScrollView extends ScrollView {

    public TranslucentScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
