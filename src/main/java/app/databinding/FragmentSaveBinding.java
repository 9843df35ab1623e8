/*
 * Declares the views of a sheet with a fragment container, a save button, a scrolling area and a
 * handle view. The only variable is a color scheme, and its abstract setter is left to a subclass.
 * inflate builds an instance from a fixed layout with the default binding component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.theme.ColorScheme;

public abstract class FragmentSaveBinding extends ViewDataBinding {
	
		public final android.widget.FrameLayout fragmentContainer;
		public final com.google.android.material.button.MaterialButton save;
		public final androidx.core.widget.NestedScrollView scrollView;
		public final android.view.View viewHandle;

		/**
		 * Set in the static block and is always 0.
		 */
		public final static int DEFAULT_ID;

		static {
			DEFAULT_ID = 0;
		}

		public FragmentSaveBinding(Object _bindingComponent, View _root, int localFieldCount
											   , android.widget.FrameLayout fragmentContainer
											   , com.google.android.material.button.MaterialButton save
											   , androidx.core.widget.NestedScrollView scrollView
											   , android.view.View viewHandle
											   ) {
			// The super call runs first, then the four views are stored in the same order as the
			// parameters.
			super( _bindingComponent, _root, localFieldCount);
			this.fragmentContainer = fragmentContainer;
			this.save = save;
			this.scrollView = scrollView;
			this.viewHandle = viewHandle;
		}
	public abstract void setColorScheme(ColorScheme ColorScheme);

		public ColorScheme mColorScheme;

		/**
		 * The cast requires the inflated layout to be bound to a subclass of this type.
		 * attachToRoot controls whether the new view is added to root.
		 */
		public static FragmentSaveBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
				@androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
				return (FragmentSaveBinding) inflateInternal(inflater, com.makane.pizzasqrd.R.layout.fragment_order_custom_fields_bottom_sheet, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
		}
}
