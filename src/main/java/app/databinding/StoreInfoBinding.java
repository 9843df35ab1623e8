/*
 * Base binding for an info row with an image, a title and a description text, carrying title,
 * description, completion flag, store mode and color scheme variables. Every variable has an
 * abstract setter for a subclass to implement, and no inflate helper is declared here.
 * CheckoutBinding includes one as layoutCustomFields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.elnevik.storefrontapp.data.store.models.EnumStoreMode;

import app.theme.ColorScheme;

public abstract class StoreInfoBinding extends ViewDataBinding {


  public final AppCompatImageView img;
  public final MaterialTextView txtDesc;
  public final MaterialTextView txtTitle;
  /**
   * All five variables start null until a setter implementation stores them.
   */
  public String mDesc;
  public Boolean mIsCompleted;
  public EnumStoreMode mStoreType;
  public String mTitle;
  public ColorScheme mColorScheme;

  public StoreInfoBinding(Object bindingComponent, View root, int localFieldCount,
      AppCompatImageView img, MaterialTextView txtDesc, MaterialTextView txtTitle) {
    super(bindingComponent, root, localFieldCount);
    this.img = img;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
  }

  public abstract void setDesc(String desc);

  public abstract void setIsCompleted(Boolean isCompleted);

  public abstract void setStoreType(EnumStoreMode storeType);

  public abstract void setTitle(String title);

  public abstract void setColorScheme(ColorScheme colorScheme);
}
