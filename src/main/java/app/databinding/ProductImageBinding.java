/*
 * Declares a container and an image view with three variables: a color scheme, an image appearance
 * and a cart item. Each variable has a public field and an abstract setter, so a subclass decides
 * how they reach the views. No inflate helper is declared here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elnevik.storefrontapp.data.basket.models.CartItem;
import com.elnevik.storefrontapp.data.store.models.ProductImageAppearance;

import app.theme.ColorScheme;

public abstract class ProductImageBinding extends ViewDataBinding {
	
		public final androidx.constraintlayout.widget.ConstraintLayout container;
		public final androidx.appcompat.widget.AppCompatImageView imageView2;

		/**
		 * Set in the static block and is always 0.
		 */
		public final static int DEFAULT_ID;

		static {
			DEFAULT_ID = 0;
		}

		public ProductImageBinding(Object _bindingComponent, View _root, int localFieldCount
											   , androidx.constraintlayout.widget.ConstraintLayout container
											   , androidx.appcompat.widget.AppCompatImageView imageView2
											   ) {
			// The super call comes first, then the two views are stored in parameter order.
			super( _bindingComponent, _root, localFieldCount);
			this.container = container;
			this.imageView2 = imageView2;
		}
	public abstract void setColorScheme(ColorScheme ColorScheme);

		public ColorScheme mColorScheme;
	/**
	 * setImageTheme takes a ProductImageAppearance and stores nothing by itself, because it is
	 * abstract.
	 */
	public abstract void setImageTheme(ProductImageAppearance ImageTheme);

		public ProductImageAppearance mImageTheme;
	public abstract void setCartItem(CartItem CartItem);

		public CartItem mCartItem;
}
