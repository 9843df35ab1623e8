/*
 * Binds an order-tracking status section to a colour scheme and an OrderUiModel. Each setter marks
 * its own dirty bit. executeBindings reads every needed getter of the order or the scheme at once,
 * turns boolean flags into View visibilities and nullable Integers into primitive values, and then
 * writes them into seven views. Colour work and order work are separate blocks, so changing one
 * input does not rewrite the other's views. The background tint on the image is applied only on
 * API 21 and above.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.makane.pizzasqrd.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.koin.ViewBinder;
import app.theme.ColorScheme;
import app.trackingorder.OrderUiModel;

public class OrderTrackingStatusSectionBinding extends OrderDetailsBinding2  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes and no extra id-only views, so mapBindings finds all eight slots from the
        // bound views alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // runtime flag
    private long mDirtyFlags = -1L;

    public OrderTrackingStatusSectionBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private OrderTrackingStatusSectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the superclass constructor. For example, slot 4 is the
        // ProgressBar and slot 1 is the order image.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.widget.ProgressBar) bindings[4]
            );
        // The order image goes through mBindingComponent.getBindingAdapters() during binding, so a null binding
        // component is rejected here rather than during the first pass.
        ensureBindingComponentIsNotNull(ViewBinder.class);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderImg.setTag(null);
        this.orderMessageTxt.setTag(null);
        this.orderSorryMessage.setTag(null);
        this.orderStateTxt.setTag(null);
        this.orderTimingInMinTxt.setTag(null);
        this.orderTimingTxt.setTag(null);
        this.progressSplash.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full invalidation. Both masks used in executeBindings (0x5 and
                // 0x6) include it, so the first pass applies colours and order data.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setColorScheme((ColorScheme) variable);
        }
        else if (71 == variableId) {
            setOrder((OrderUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColorScheme(@Nullable ColorScheme ColorScheme) {
        this.mColorScheme = ColorScheme;
        synchronized(this) {
            // The scheme uses bit 0x1, and it is consumed only by the 0x5 colour block.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setOrder(@Nullable OrderUiModel Order) {
        this.mOrder = Order;
        synchronized(this) {
            // The order uses bit 0x2, so only the 0x6 block, with texts, visibilities, image and
            // progress, is re-applied when the order changes.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.ColorDrawable mboundView0AndroidDrawableColorDrawableColorSchemeBackgroundColor = null;
        OrderUiModel order = mOrder;
        int colorSchemeBackgroundColor = 0;
        int colorSchemeTextColor = 0;
        java.lang.String orderSorryMessage = null;
        java.lang.String orderTitle = null;
        int privateOrderImageResource = 0;
        java.lang.String orderTimingMessage = null;
        int privateOrderSorryMessageViewVISIBLEViewGONE = 0;
        java.lang.String orderMessage = null;
        int guidePBinding3cardColor = 0;
        boolean orderShowSorryMessage = false;
        boolean orderShowHint = false;
        ColorScheme colorScheme = mColorScheme;
        java.lang.Integer orderImage = null;
        java.lang.String orderMessage2 = null;
        java.lang.Integer orderProgress = null;
        int orderProgressSafeUnboxUnbox = 0;
        int privateOrderTimingInMinTxtViewVISIBLEViewGONE = 0;

        // Mask 0x5 is colorScheme (0x1) or a full invalidation. A null scheme leaves the
        // background, text and card colours at 0, which is transparent.
        if ((dirtyFlags & 0x5L) != 0) {

                if (colorScheme != null) {
                    // read colorScheme.backgroundColor
                    colorSchemeBackgroundColor = colorScheme.getBackgroundColor();
                    // read colorScheme.textColor
                    colorSchemeTextColor = colorScheme.getTextColor();
                    // read colorScheme.card
                    guidePBinding3cardColor = colorScheme.getCard();
                }

                // read new android.graphics.drawable.ColorDrawable(colorScheme.backgroundColor)
                mboundView0AndroidDrawableColorDrawableColorSchemeBackgroundColor = new android.graphics.drawable.ColorDrawable(colorSchemeBackgroundColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null order, every string stays null, both show flags stay false and the
                // Integers stay null. The sorry message and both timing texts are therefore
                // hidden, and the progress falls to 0.
                if (order != null) {
                    // read order.getSorryMessage()
                    orderSorryMessage = order.getSorryMessage();
                    // read order.getTitle()
                    orderTitle = order.getTitle();
                    // read order.getTimingMessage()
                    orderTimingMessage = order.getTimingMessage();
                    // read order.showSorryMessage
                    orderShowSorryMessage = order.getShowSorryMessage();
                    // read order.getMessage()
                    orderMessage = order.getMessage();
                    // read order.getMessage2()
                    orderMessage2 = order.getMessage2();
                    // read order.getImage()
                    orderImage = order.getImage();
                    // read order.showHint
                    orderShowHint = order.isShowHint();
                    // read order.getProgress()
                    orderProgress = order.getProgress();
                }

            // The 0x8, 0x10, 0x20 and 0x40 bits only mark the chosen branch in the local copy;
            // mDirtyFlags is not changed.
            if((dirtyFlags & 0x6L) != 0) {
                if(orderShowSorryMessage) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(orderShowHint) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read order.getProgress() != null ? order.getProgress().intValue() : 0
                orderProgressSafeUnboxUnbox = androidx.databinding.ViewDataBinding.safeUnbox(orderProgress);

                // read order.showSorryMessage ? View.VISIBLE : View.GONE
                privateOrderSorryMessageViewVISIBLEViewGONE = ((orderShowSorryMessage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read order.getImage() != null ? order.getImage().intValue() : 0
                privateOrderImageResource = androidx.databinding.ViewDataBinding.safeUnbox(orderImage);

                // read order.showHint ? View.VISIBLE : View.GONE
                privateOrderTimingInMinTxtViewVISIBLEViewGONE = ((orderShowHint) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setBackground(mboundView0AndroidDrawableColorDrawableColorSchemeBackgroundColor);
            this.orderMessageTxt.setTextColor(colorSchemeTextColor);
            this.orderSorryMessage.setTextColor(colorSchemeTextColor);
            this.orderStateTxt.setTextColor(colorSchemeTextColor);
            this.orderTimingInMinTxt.setTextColor(colorSchemeTextColor);
            this.orderTimingTxt.setTextColor(colorSchemeTextColor);
            // setBackgroundTintList exists only from API 21. On older devices the card colour is
            // skipped, while the text colours above still apply.
            if(getBuildSdkInt() >= 21) {

                    this.orderImg.setBackgroundTintList(ColorStateList.valueOf(guidePBinding3cardColor));
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The image value from the order is unboxed with safeUnbox, so a null getImage() is
            // passed to the helper as 0.
            this.mBindingComponent.getBindingAdapters().setImageResource(this.orderImg, privateOrderImageResource);
            TextViewBindingAdapter.setText(this.orderMessageTxt, orderMessage);
            TextViewBindingAdapter.setText(this.orderSorryMessage, orderSorryMessage);
            this.orderSorryMessage.setVisibility(privateOrderSorryMessageViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.orderStateTxt, orderTitle);
            TextViewBindingAdapter.setText(this.orderTimingInMinTxt, orderTimingMessage);
            // One flag, showHint, controls both timing texts: orderTimingInMinTxt here and
            // orderTimingTxt below always share the same visibility.
            this.orderTimingInMinTxt.setVisibility(privateOrderTimingInMinTxtViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.orderTimingTxt, orderMessage2);
            this.orderTimingTxt.setVisibility(privateOrderTimingInMinTxtViewVISIBLEViewGONE);
            // getProgress() is unboxed with safeUnbox, so a null progress sets the bar to 0. For
            // example, a value of 40 is passed straight through as 40.
            this.progressSplash.setProgress(orderProgressSafeUnboxUnbox);
        }
    }
    /* flag mapping
        flag 0 (0x1L): colorScheme
        flag 1 (0x2L): order
        flag 2 (0x4L): null
        flag 3 (0x8L): order.showSorryMessage ? View.VISIBLE : View.GONE
        flag 4 (0x10L): order.showSorryMessage ? View.VISIBLE : View.GONE
        flag 5 (0x20L): order.showHint ? View.VISIBLE : View.GONE
        flag 6 (0x40L): order.showHint ? View.VISIBLE : View.GONE
    flag mapping end*/

}
