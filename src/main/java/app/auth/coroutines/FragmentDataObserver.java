/*
 * Routes LiveData emissions to a country-code selection fragment: one mode puts an emitted list
 * into its adapter, the other forwards an emitted search string to its view model. The mode is
 * fixed by the int passed at construction.
 */
package app.auth.coroutines;

import androidx.lifecycle.Observer;

import java.util.List;

public final class FragmentDataObserver implements Observer {

    public final int which;

    public final SelectCountryCodeFragment fragment;

    public FragmentDataObserver(SelectCountryCodeFragment selectCountryCodeFragment, int i) {
        this.which = i;
        this.fragment = selectCountryCodeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.which;
        // Only 0 means list mode; any other value, including negatives, treats the emission as a
        // search query String.
        if (i != 0) {
            SelectCountryCodeFragment selectCountryCodeFragment = this.fragment;
            String str = (String) obj;
            int i2 = SelectCountryCodeFragment.DEFAULT_VALUE;
            SelectCountryCodeViewModel viewModel = selectCountryCodeFragment.getViewModel();
            viewModel.setSearchQuery(str);
        } else {
            SelectCountryCodeFragment selectCountryCodeFragment2 = this.fragment;
            List list = (List) obj;
            int i3 = SelectCountryCodeFragment.DEFAULT_VALUE;
            // The adapter is cleared first and then given the new list, once for each emission.
            selectCountryCodeFragment2.getAdapter().clearAsync();
            selectCountryCodeFragment2.getAdapter().setItems(list);
        }
    }
}
