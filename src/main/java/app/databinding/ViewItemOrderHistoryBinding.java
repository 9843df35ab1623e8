/*
 * Binds one order-history row from four inputs: an order model, a has-URL flag, a hide-separator
 * flag and a color scheme. Each setter stores its value, sets its own bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock, recomputes
 * only the groups whose bits are set, and writes them to the ten views captured at construction.
 * Bit 0x10 marks a full refresh and is part of every group mask, so the first pass after
 * construction binds everything.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.os.Build.VERSION_CODES;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.makane.pizzasqrd.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.koin.ViewBinder;
import app.orders.OrderHistoryItemUiModel;
import app.theme.ColorScheme;

public class ViewItemOrderHistoryBinding extends OrderHistoryItemBinding {

    // region            _____CONFIG CLASS_____
    private static final IncludedLayouts sIncludes;
    /**
     * Both tables are null because this layout has no included layouts and no id-only views, so
     * mapBindings only collects the tagged bound views.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // endregion

    private long mDirtyFlags;

    public ViewItemOrderHistoryBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers the bound views into a 10-slot array. The private constructor casts
        // each slot to the type its superclass field expects, so slot order and view types must
        // match the layout or the casts fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ViewItemOrderHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[6]
                , (MaterialButton) bindings[7]
                , (MaterialButton) bindings[8]
                , (AppCompatImageView) bindings[4]
                , (MaterialTextView) bindings[2]
                , (MaterialTextView) bindings[5]
                , (MaterialTextView) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (MaterialTextView) bindings[1]
                , (View) bindings[9]
        );

        mDirtyFlags = -1L;

        // Fails at construction when no binding component was supplied, rather than later when
        // executeBindings reaches through mBindingComponent for the color setters.
        ensureBindingComponentIsNotNull(ViewBinder.class);

        // Clears the marker tags the layout placed on the bound views, so those tags are free once
        // binding is set up.
        this.arrowImg.setTag(null);
        this.btnReorder.setTag(null);
        this.btnTrackOrder.setTag(null);
        this.copyImg.setTag(null);
        this.orderDateTxt.setTag(null);
        this.orderDescTxt.setTag(null);
        this.orderIdTxt.setTag(null);
        this.orderRootView.setTag(null);
        this.orderStatusTxt.setTag(null);
        this.separatorView.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    //region         _____Run_Update_And_Bindings_____

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 replaces any pending bits rather than being ORed in. Because it appears in
            // every mask (0x11, 0x12, 0x14, 0x18), the next executeBindings rewrites all views.
            this.mDirtyFlags = 0x10L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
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
        else if (33 == variableId) {
            setHasUrl((Boolean) variable);
        }
        else if (37 == variableId) {
            setHideSeparatorView((Boolean) variable);
        }
        else if (72 == variableId) {
            setOrderHistoryUiModel((OrderHistoryItemUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the flags in one locked step means a setter that runs during
            // the rest of this pass sets fresh bits and triggers another pass, instead of having
            // its change lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0x0L;
        }

        int colorSchemeBackgroundColor = 0;
        int colorSchemePrimaryTextColor = 0;
        int colorSchemeAccentColor = 0;
        int colorSchemeSecondaryTextColor = 0;
        int colorSchemeIconColor = 0;
        int colorSchemeButtonTextColor = 0;
        int boolean2VisibilityMBtnReOrder = 0;
        int Boolean_ToVisibilityMBtnReOrder = 0;
        String orderHistoryUiModelOrderNumber = null;
        int orderHistoryUiModelOrderStatusTextColor = 0;
        String orderHistoryUiModelOrderDate = null;
        String orderHistoryUiModelOrderDesc = null;
        String orderHistoryUiModelOrderStatus = null;

        OrderHistoryItemUiModel orderHistoryUiModel = this.mOrderHistoryUiModel;
        Boolean hasUrl = this.mHasUrl;
        Boolean hideSeparatorView = this.mHideSeparatorView;
        ColorScheme colorScheme = this.mColorScheme;

        // region _____Calculation______

        // region _____Calculate mOrderHistoryUiModel related attributes_____

        if ((dirtyFlags & 0x11L) != 0L) {

            // region _____OrderStatus_____

            if (orderHistoryUiModel != null) {
                // Mask 0x11 means the model changed (0x1) or a full refresh was asked for (0x10).
                // For example, after only setHasUrl the flags are 0x2, and 0x2 & 0x11 is 0, so
                // none of these getters run and the text views keep their last values. A null
                // model leaves every string null and the status color at 0.
                orderHistoryUiModelOrderStatus = orderHistoryUiModel.getOrderStatus();
            }

            // endregion


            // region _____OrderDesc_____

            if (orderHistoryUiModel != null) {
                orderHistoryUiModelOrderDesc = orderHistoryUiModel.getOrderDescription();
            }

            // endregion


            // region _____OrderCreatedDate_____

            if (orderHistoryUiModel != null) {
                orderHistoryUiModelOrderDate = orderHistoryUiModel.getOrderCreatedDate();
            }

            // endregion


            // region _____OrderStatusTextColor_____

            if (orderHistoryUiModel != null) {
                orderHistoryUiModelOrderStatusTextColor = orderHistoryUiModel.getOrderStatusTextColor();
            }

            // endregion


            // region _____MBooleanCanBeReordered_____

            boolean mBooleanCanBeReordered = false;
            if (orderHistoryUiModel != null) {
                // A null model counts as not reorderable, so the reorder button is hidden.
                mBooleanCanBeReordered = orderHistoryUiModel.isCanBeReordered();
            }

            if ((dirtyFlags & 0x11L) != 0L) {
                if (mBooleanCanBeReordered) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

            // 0 is View.VISIBLE and 8 is View.GONE, so the button of a non-reorderable order takes
            // no space. For example, isCanBeReordered() returning true gives 0.
            Boolean_ToVisibilityMBtnReOrder = (mBooleanCanBeReordered) ? 0 : 8;
            boolean2VisibilityMBtnReOrder = Boolean_ToVisibilityMBtnReOrder;

            // endregion


            //_____OrderId_____
            if (orderHistoryUiModel != null) {
                orderHistoryUiModelOrderNumber = orderHistoryUiModel.getOrderNumber();
            }
        }

        // endregion


        // region _____ViewItemOrderHistoryBinding region _____Calculate hasUrl related attributes_____

        int boolean2Visibility = 0;

        // hasUrl
        if ((dirtyFlags & 0x12L) != 0L) {

            // A null hasUrl unboxes to false, so the track-order button stays gone unless true was
            // set.
            boolean mBooleanTrackOrderBtnVisibility = safeUnbox(hasUrl);

            if ((dirtyFlags & 0x12L) != 0L) {
                if (mBooleanTrackOrderBtnVisibility) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }

            boolean2Visibility = (mBooleanTrackOrderBtnVisibility) ? 0 : 8;
        }

        // endregion


        // region _____ViewItemOrderHistoryBinding region _____Calculate hideSeparatorView related attributes_____

        int boolean2VisibilitySptrView = 0;

        // This unboxing and the visibility below run on every pass, but the result reaches the
        // separator only when bit 0x4 or 0x10 is set.
        boolean mBooleanHideSeparator = safeUnbox(hideSeparatorView);

        if ((dirtyFlags & 0x14L) != 0L) {
            if (mBooleanHideSeparator) {
                dirtyFlags |= 0x100L;
            } else {
                dirtyFlags |= 0x80L;
            }
        }

        // 4 is View.INVISIBLE, so a hidden separator keeps its layout space, whereas the buttons
        // use GONE (8) and give theirs up.
        boolean2VisibilitySptrView = (mBooleanHideSeparator) ? 4 : 0;

        // endregion


        // region _____ViewItemOrderHistoryBinding region _____Calculate Color related attributes_____

        if ((dirtyFlags & 0x18L) != 0L) {
            // With a null scheme every color stays 0, which as an ARGB int is fully transparent,
            // so the views below get transparent text, filters and backgrounds.
            if (colorScheme != null) {
                // region _____True Attributes_____

                colorSchemeBackgroundColor = colorScheme.getBackgroundColor();
                colorSchemePrimaryTextColor = colorScheme.getPrimaryTextColor();
                colorSchemeAccentColor = colorScheme.getAccentColor();
                colorSchemeSecondaryTextColor = colorScheme.getSecondaryTextColor();
                colorSchemeIconColor = colorScheme.getIconColor();
                colorSchemeButtonTextColor = colorScheme.getButtonTextColor();

                // endregion
            }
        }

        // endregion

        // endregion


        // region    _________View Attributes Binding_________

        // region    _________ViewItemOrderHistoryBinding region _____Bind Color related attributes_____

        if ((dirtyFlags & 0x18L) != 0L) {
            // The arrow gets the icon color as its filter, while the copy icon below follows the
            // accent color instead.
            this.mBindingComponent.getBindingAdapters().setImageColorFilter(this.arrowImg, colorSchemeIconColor);

            // The reorder button's background is first set from the button text color, and on
            // Lollipop and later its tint list is then replaced with the accent color. Its text
            // also uses the button text color.
            this.mBindingComponent.getBindingAdapters().setButtonIconTint(this.btnReorder, colorSchemeButtonTextColor);
            this.btnReorder.setTextColor(colorSchemeButtonTextColor);


            this.mBindingComponent.getBindingAdapters().setButtonStrokeColor(this.btnTrackOrder, colorSchemeAccentColor);

            this.btnTrackOrder.setTextColor(colorSchemeAccentColor);

            this.mBindingComponent.getBindingAdapters().setImageColorFilter(this.copyImg, colorSchemeAccentColor);

            this.orderDateTxt.setTextColor(colorSchemeSecondaryTextColor);
            this.orderDescTxt.setTextColor(colorSchemePrimaryTextColor);
            this.orderIdTxt.setTextColor(colorSchemeSecondaryTextColor);

            // Each background gets its own ColorDrawable. The separator reuses the secondary text
            // color rather than a dedicated separator color.
            ColorDrawable colorDrawable = new ColorDrawable(colorSchemeBackgroundColor);
            this.orderRootView.setBackground(colorDrawable);

            colorDrawable = new ColorDrawable(colorSchemeSecondaryTextColor);
            this.separatorView.setBackground(colorDrawable);

            // setBackgroundTintList exists only from API 21, so older devices keep just the colors
            // set above.
            if (getBuildSdkInt() >= VERSION_CODES.LOLLIPOP) {
                ColorStateList colorStateList = ColorStateList.valueOf(colorSchemeAccentColor);
                this.btnReorder.setBackgroundTintList(colorStateList);

                colorStateList = ColorStateList.valueOf(colorSchemeBackgroundColor);
                this.btnTrackOrder.setBackgroundTintList(colorStateList);
            }
        }

        // endregion


        // region    _________ViewItemOrderHistoryBinding region _____Bind orderHistoryUiModel related attributes_____

        if ((0x11L & dirtyFlags) != 0L) {
            // Texts go through TextViewBindingAdapter.setText. The status color comes from the model, not the
            // scheme, so it is rewritten only when bit 0x1 or 0x10 is set.
            this.btnReorder.setVisibility(boolean2VisibilityMBtnReOrder);
            TextViewBindingAdapter.setText(this.orderDateTxt, orderHistoryUiModelOrderDate);
            TextViewBindingAdapter.setText(this.orderDescTxt, orderHistoryUiModelOrderDesc);
            TextViewBindingAdapter.setText(this.orderIdTxt, orderHistoryUiModelOrderNumber);
            TextViewBindingAdapter.setText(this.orderStatusTxt, orderHistoryUiModelOrderStatus);
            this.orderStatusTxt.setTextColor(orderHistoryUiModelOrderStatusTextColor);
        }

        // endregion


        // region    _________ViewItemOrderHistoryBinding region _____Bind hasUrl related attributes_____

        if ((dirtyFlags & 0x12L) != 0L) {
            this.btnTrackOrder.setVisibility(boolean2Visibility);
        }

        // endregion


        // region    _________ViewItemOrderHistoryBinding region _____Bind hideSeparatorView related attributes_____

        if ((dirtyFlags & 0x14L) != 0L) {
            this.separatorView.setVisibility(boolean2VisibilitySptrView);
        }

        // endregion

        // endregion

    }

    //endregion Run_Update_And_Bindings


    //region _____Setters_____

    @Override
    public void setOrderHistoryUiModel(@Nullable OrderHistoryItemUiModel orderHistoryUiModel) {
        // Every setter follows the same order: store the field, set its dirty bit under the lock,
        // notify observers, then request a rebind. The views change only in the later
        // executeBindings. Bits: 0x1 model, 0x2 hasUrl, 0x4 hideSeparator, 0x8 colorScheme.
        this.mOrderHistoryUiModel = orderHistoryUiModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        requestRebind();
    }

    @Override
    public void setHasUrl(@Nullable Boolean hasUrl) {
        this.mHasUrl = hasUrl;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        requestRebind();
    }

    @Override
    public void setHideSeparatorView(@Nullable Boolean hideSeparatorView) {
        this.mHideSeparatorView = hideSeparatorView;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        requestRebind();
    }

    @Override
    public void setColorScheme(@Nullable ColorScheme colorScheme) {
        this.mColorScheme = colorScheme;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    //endregion Setters

    public static ViewItemOrderHistoryBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return (ViewItemOrderHistoryBinding) inflateInternal(inflater, com.makane.pizzasqrd.R.layout.view_item_order_history, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
