/*
 * Stand-in for com.smarteist.autoimageslider (image slider, a UI library that no registry here serves):
 * the pager inside a SliderView.
 */
package com.smarteist.autoimageslider;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

public class SliderPager extends ViewPager {
    public SliderPager(Context context) {
        super(context);
    }
}
