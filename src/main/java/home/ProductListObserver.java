/*
 * Feeds product list emissions into a HomeContentFragment's adapter, with the action code choosing
 * the branch. It also forwards pagination reset and empty state flags to static helpers on that
 * fragment.
 */
package home;

import androidx.lifecycle.Observer;

import com.elnevik.storefrontapp.data.product.models.ListProducts;
import com.elnevik.storefrontapp.data.product.models.Product;
import com.elnevik.storefrontapp.data.remote.GenericResponse;

import java.util.List;

public final class ProductListObserver implements Observer {
    // selects which observer handler runs
    public final int action;
    public final HomeContentFragment fragment;

    public ProductListObserver(HomeContentFragment homeContentFragment, int action) {
        this.action = action;
        this.fragment = homeContentFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object t) {
        switch (this.action) {
            case 0:
                HomeContentFragment homeContentFragment = this.fragment;
                GenericResponse genericResponse = (GenericResponse) t;
                HomeContentFragment.Companion companion = HomeContentFragment.Companion;
                List<Product> data = ((ListProducts) genericResponse.getData()).getData();
                // A null product list leaves the adapter's items as they were, but the has-more
                // flag below is still updated.
                if (data != null) {
                    homeContentFragment.getAdapter().setItems(data);
                }
                // More items are reported exactly when the response carries a marker. A page with
                // items and a null marker sets the items and stops paging, while a null list with
                // a marker keeps paging on.
                homeContentFragment.getAdapter().setHasMoreItems(((ListProducts) genericResponse.getData()).getMarker() != null);
                return;
            case 1:
                HomeContentFragment.resetPagination(this.fragment, (Boolean) t);
                return;
            default:
                HomeContentFragment.showNoProductLayout(this.fragment, (Boolean) t);
                return;
        }
    }
}
