/*
 * Binds one order-history row: date, description, id and status texts, reorder and track buttons,
 * arrow and copy icons, a root ConstraintLayout and a separator line. Its four variables are an
 * order UI model, two nullable Boolean switches for the URL and the separator, and a color scheme.
 * Each is stored in a public field that the abstract setters fill in subclasses. The constructor
 * only forwards the first three arguments and stores the ten views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.orders.OrderHistoryItemUiModel;
import app.theme.ColorScheme;

public abstract class OrderHistoryItemBinding extends ViewDataBinding {

    public OrderHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView arrowImg, MaterialButton btnReorder, MaterialButton btnTrackOrder, AppCompatImageView copyImg, MaterialTextView orderDateTxt, MaterialTextView orderDescTxt, MaterialTextView orderIdTxt, ConstraintLayout orderRootView, MaterialTextView orderStatusTxt, View separatorView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowImg = arrowImg;
        this.btnReorder = btnReorder;
        this.btnTrackOrder = btnTrackOrder;
        this.copyImg = copyImg;
        this.orderDateTxt = orderDateTxt;
        this.orderDescTxt = orderDescTxt;
        this.orderIdTxt = orderIdTxt;
        this.orderRootView = orderRootView;
        this.orderStatusTxt = orderStatusTxt;
        this.separatorView = separatorView;
    }

    public final AppCompatImageView arrowImg;

    public final MaterialButton btnReorder;

    public final MaterialButton btnTrackOrder;

    public ColorScheme mColorScheme;

    public final AppCompatImageView copyImg;

    /**
     * Boxed Boolean, so besides true and false it can hold null, which any code reading it must
     * handle.
     */
    public Boolean mHasUrl;

    /**
     * Like mHasUrl, a nullable Boolean, where null is a third state distinct from false.
     */
    public Boolean mHideSeparatorView;

    /**
     * Holds the OrderHistoryItemUiModel last passed to the setter, or null.
     */
    public OrderHistoryItemUiModel mOrderHistoryUiModel;

    public final MaterialTextView orderDateTxt;

    public final MaterialTextView orderDescTxt;

    public final MaterialTextView orderIdTxt;

    public final ConstraintLayout orderRootView;

    public final MaterialTextView orderStatusTxt;

    public final View separatorView;

    public static final int DEFAULT_FLAGS = 0;

    public abstract void setHasUrl(@Nullable Boolean hasUrl);

    public abstract void setHideSeparatorView(@Nullable Boolean hideSeparatorView);

    public abstract void setOrderHistoryUiModel(@Nullable OrderHistoryItemUiModel orderHistoryUiModel);

    public abstract void setColorScheme(@Nullable ColorScheme colorScheme);

}
