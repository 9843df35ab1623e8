/*
 * Stand-in for com.smarteist.autoimageslider (image slider, a UI library that no registry here serves):
 * the page transform kinds. SIMPLETRANSFORMATION is the plain slide of a ViewPager.
 */
package com.smarteist.autoimageslider;

public enum SliderAnimations {
    SIMPLETRANSFORMATION
}
