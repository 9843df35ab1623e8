/*
 * Routes clicks on the delivery address screen to the fragment's view model. Kind 0 calls
 * onSaveAddressClicked and every other kind calls onEditAddressClicked, and the clicked view
 * itself is not used.
 */
package app.address;

import android.view.View;

public final class NavigationClickListener implements View.OnClickListener {
    // Selects which view model action runs on click.
    public final int kind;
    public final StandardDeliveryAddressFragment owner;

    public NavigationClickListener(StandardDeliveryAddressFragment fragment, int kind) {
        this.kind = kind;
        this.owner = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                StandardDeliveryAddressFragment fragment = this.owner;
                StandardDeliveryAddressFragment.Companion companion = StandardDeliveryAddressFragment.Companion;
                // The view model is fetched from the fragment on every click rather than stored in
                // the listener, so each click acts on whatever instance getViewModel returns at
                // that moment.
                fragment.getViewModel().onSaveAddressClicked();
                return;
            default:
                StandardDeliveryAddressFragment fragment2 = this.owner;
                StandardDeliveryAddressFragment.Companion companion2 = StandardDeliveryAddressFragment.Companion;
                fragment2.getViewModel().onEditAddressClicked();
                return;
        }
    }
}
