/*
 * Declares the views and variables of a bottom sheet with a close button, a title, a list and a
 * handle view. Binding logic is left to subclasses, which must implement setColorScheme. Callers
 * get an instance through inflate, which uses the default binding component from DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elnevik.storefrontapp.data.basket.models.CartItem;

import app.theme.ColorScheme;

public abstract class CartItemSheetBinding extends ViewDataBinding {
	
		public final com.google.android.material.button.MaterialButton closeBtn;
		public final androidx.recyclerview.widget.RecyclerView recyclerView;
		public final com.google.android.material.textview.MaterialTextView txtTitle;
		public final android.view.View viewHandle;

		/**
		 * Set once in the static block and is 0 here.
		 */
		public final static int DEFAULT_ID;

		static {
			DEFAULT_ID = 0;
		}

		public CartItemSheetBinding(Object _bindingComponent, View _root, int localFieldCount
											   , com.google.android.material.button.MaterialButton closeBtn
											   , androidx.recyclerview.widget.RecyclerView recyclerView
											   , com.google.android.material.textview.MaterialTextView txtTitle
											   , android.view.View viewHandle
											   ) {
			// Passes the component, root and local field count through to ViewDataBinding before
			// the view fields are stored.
			super( _bindingComponent, _root, localFieldCount);
			this.closeBtn = closeBtn;
			this.recyclerView = recyclerView;
			this.txtTitle = txtTitle;
			this.viewHandle = viewHandle;
		}
	public abstract void setColorScheme(ColorScheme ColorScheme);

		/**
		 * mColorScheme has an abstract setter, while mCartItem is a plain public field with no
		 * setter declared here.
		 */
		public ColorScheme mColorScheme;
		public CartItem mCartItem;

		public static CartItemSheetBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
				@androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
				// The cast succeeds only if the layout resource is bound to a subclass of this
				// type. attachToRoot decides whether the inflated view is added to root.
				return (CartItemSheetBinding) inflateInternal(inflater, com.makane.pizzasqrd.R.layout.bottom_sheet_track_products_changes, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
		}
}
