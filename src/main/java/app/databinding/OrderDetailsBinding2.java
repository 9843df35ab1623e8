/*
 * Binds an order status screen: an image, a state line, a message, an apology message, two timing
 * texts and a progress bar. An OrderUiModel and a colour scheme are supplied through abstract
 * setters and stored in mOrder and mColorScheme, and the subclass turns them into view content.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.trackingorder.OrderUiModel;
import app.theme.ColorScheme;

public abstract class OrderDetailsBinding2 extends ViewDataBinding {

    public ColorScheme mColorScheme;

    /**
     * Holds the order last passed to setOrder, and may be null before the first call.
     */
    public OrderUiModel mOrder;

    public final AppCompatImageView orderImg;

    public final MaterialTextView orderMessageTxt;

    public final MaterialTextView orderSorryMessage;

    public final MaterialTextView orderStateTxt;

    public final MaterialTextView orderTimingInMinTxt;

    public final MaterialTextView orderTimingTxt;

    /**
     * This is a ProgressBar, unlike the rest, which are text or image views.
     */
    public final ProgressBar progressSplash;

    public OrderDetailsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                AppCompatImageView orderImg, MaterialTextView orderMessageTxt, MaterialTextView orderSorryMessage,
                                MaterialTextView orderStateTxt, MaterialTextView orderTimingInMinTxt, MaterialTextView orderTimingTxt,
                                ProgressBar progressSplash) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderImg = orderImg;
        this.orderMessageTxt = orderMessageTxt;
        this.orderSorryMessage = orderSorryMessage;
        this.orderStateTxt = orderStateTxt;
        this.orderTimingInMinTxt = orderTimingInMinTxt;
        this.orderTimingTxt = orderTimingTxt;
        this.progressSplash = progressSplash;
    }

    /**
     * The subclass derives the order text, image and timing views from this model.
     */
    public abstract void setOrder(OrderUiModel order);

    public abstract void setColorScheme(ColorScheme colorScheme);

}
