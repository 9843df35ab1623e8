/*
 * Describes an order-details layout: two dashed separators, text views for notes, order id, a
 * message and the total, and a RecyclerView named rc, all fixed at construction. The notes, order
 * id, total and color scheme live in public mutable fields that subclasses assign through the
 * abstract setters. Every bound value therefore arrives as an already formatted String rather than
 * being computed here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import app.theme.ColorScheme;

public abstract class OrderDetailsBindingBase extends ViewDataBinding {

    public OrderDetailsBindingBase(Object _bindingComponent, View _root, int _localFieldCount, View dashedLineSeparator1, View dashedLineSeparator2, MaterialTextView notesTxt, MaterialTextView orderIdTxt, MaterialTextView orderMessageTxt, RecyclerView rc, MaterialTextView totalTxt, MaterialTextView totalValueTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dashedLineSeparator1 = dashedLineSeparator1;
        this.dashedLineSeparator2 = dashedLineSeparator2;
        this.notesTxt = notesTxt;
        this.orderIdTxt = orderIdTxt;
        this.orderMessageTxt = orderMessageTxt;
        this.rc = rc;
        this.totalTxt = totalTxt;
        this.totalValueTxt = totalValueTxt;
    }

    public final View dashedLineSeparator1;

    public final View dashedLineSeparator2;

    public final MaterialTextView notesTxt;

    public final MaterialTextView orderIdTxt;

    public final MaterialTextView orderMessageTxt;

    public ColorScheme mColorScheme;

    public final RecyclerView rc;

    public final MaterialTextView totalTxt;

    public final MaterialTextView totalValueTxt;

    /**
     * Plain public field: assigning mNotes, mOrderId or mTotal directly skips the setters, so
     * nothing in this class reacts to such a write.
     */
    public String mNotes;

    public String mOrderId;

    public String mTotal;

    public abstract void setNotes(@Nullable String notes);

    public abstract void setColorScheme(@Nullable ColorScheme colorScheme);

    public abstract void setOrderId(@Nullable String orderId);

    public abstract void setTotal(@Nullable String total);

}
