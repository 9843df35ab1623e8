/*
 * Feeds LiveData values into a StandardDeliveryMethodFragment, and kind decides how each value is
 * read. With 0 the value is cast to a store mode and passed to onStoreModeChanged. With 1 it
 * replaces the list in the fragment's adapter, and any other kind passes it to
 * onDeliveryMethodSelected as the chosen delivery method.
 */
package app.address;

import androidx.lifecycle.Observer;

import app.base.BaseListAdapter;

import com.elnevik.storefrontapp.data.checkout.models.DeliveryMethodInterface;
import com.elnevik.storefrontapp.data.store.models.EnumStoreMode;

import java.util.List;

public final class StoreStateObserver implements Observer {
    // Selects which kind of value this observer handles.
    public final int kind;
    public final StandardDeliveryMethodFragment owner;

    public StoreStateObserver(StandardDeliveryMethodFragment fragment, int kind) {
        this.kind = kind;
        this.owner = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                this.owner.onStoreModeChanged((EnumStoreMode) obj);
                return;
            case 1:
                StandardDeliveryMethodFragment fragment = this.owner;
                List list = (List) obj;
                StandardDeliveryMethodFragment.Companion companion = StandardDeliveryMethodFragment.Companion;
                // Clearing is requested before setItems receives the new list. Reversing the order
                // would clear the items that were just set.
                fragment.getAdapter().clearAsync();
                BaseListAdapter adapter = fragment.getAdapter();
                adapter.setItems(list);
                return;
            default:
                this.owner.onDeliveryMethodSelected((DeliveryMethodInterface) obj);
                return;
        }
    }
}
