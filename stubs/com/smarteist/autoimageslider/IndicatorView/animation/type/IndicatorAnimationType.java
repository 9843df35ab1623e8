/*
 * Stand-in for com.smarteist.autoimageslider (image slider, a UI library that no registry here serves):
 * the page indicator's animation kinds. The stand-in draws no indicator, so the kind is only kept.
 */
package com.smarteist.autoimageslider.IndicatorView.animation.type;

public enum IndicatorAnimationType {
    NONE
}
