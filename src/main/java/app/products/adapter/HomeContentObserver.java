/*
 * Routes LiveData emissions to a HomeContentFragment, with the constructor id fixing which stream
 * an instance handles and so how obj is cast. Id 0 takes a paged product response, appends its
 * products and records whether more pages exist. Id 1 hands a refreshing flag to the fragment's
 * static handler. Id 2 puts a non-null ad banner at the top of the product list, and any other id
 * sets the loading flag. Each instance must observe the stream whose type matches its id, or the
 * cast fails with ClassCastException.
 */
package app.products.adapter;

import androidx.lifecycle.Observer;

import com.elnevik.storefrontapp.data.ads.AdBanner;
import com.elnevik.storefrontapp.data.product.models.ListProducts;
import com.elnevik.storefrontapp.data.product.models.Product;
import com.elnevik.storefrontapp.data.remote.GenericResponse;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class HomeContentObserver implements Observer {
    public final int id;
    public final HomeContentFragment fragment;

    public HomeContentObserver(HomeContentFragment homeContentFragment, int id) {
        this.id = id;
        this.fragment = homeContentFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.id) {
            case 0:
                HomeContentFragment homeContentFragment = this.fragment;
                GenericResponse genericResponse = (GenericResponse) obj;
                HomeContentFragment.Companion companion = HomeContentFragment.Companion;
                Intrinsics.checkNotNullParameter(homeContentFragment, "this$0");
                // The response data is cast to ListProducts and its inner product list read; that
                // list may be null.
                List<Product> data = ((ListProducts) genericResponse.getData()).getData();
                // A null product list skips every update, so the adapter is unchanged and loading
                // is not cleared.
                if (data != null) {
                    homeContentFragment.getProductsAdapter().addProducts(data);
                    // A non-null marker means a further page exists: a page with a marker sets
                    // hasMore true, the last page with a null marker sets it false.
                    homeContentFragment.getProductsAdapter().setHasMore(((ListProducts) genericResponse.getData()).getMarker() != null);
                    // Loading is cleared only after the products are appended.
                    homeContentFragment.setLoading(false);
                    return;
                }
                return;
            case 1:
                HomeContentFragment.onRefreshingChanged(this.fragment, (Boolean) obj);
                return;
            case 2:
                HomeContentFragment homeContentFragment2 = this.fragment;
                AdBanner adBanner = (AdBanner) obj;
                HomeContentFragment.Companion companion2 = HomeContentFragment.Companion;
                Intrinsics.checkNotNullParameter(homeContentFragment2, "this$0");
                if (adBanner != null) {
                    // Each non-null banner is inserted at index 0, ahead of the products, so a
                    // second emission adds a second banner; notifyItemInserted(0) reports just
                    // that single insert.
                    homeContentFragment2.getProductsAdapter().getItems().add(0, adBanner);
                    homeContentFragment2.getProductsAdapter().notifyItemInserted(0);
                    return;
                }
                return;
            default:
                HomeContentFragment homeContentFragment3 = this.fragment;
                Boolean bool = (Boolean) obj;
                HomeContentFragment.Companion companion3 = HomeContentFragment.Companion;
                Intrinsics.checkNotNullParameter(homeContentFragment3, "this$0");
                // A null flag throws here instead of failing while unboxing.
                Intrinsics.checkNotNull(bool, "it");
                homeContentFragment3.setLoading(bool.booleanValue());
                return;
        }
    }
}
