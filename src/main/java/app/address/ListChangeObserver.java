/*
 * Forwards LiveData list updates to a StandardCustomFieldsFragment callback chosen by kind: 0 goes
 * to notifyListener, 1 to renderCustomFields, and any other value to updateRequiredIndicators.
 * Each value is cast to a raw List, so a non-list value throws ClassCastException and null passes
 * through as null.
 */
package app.address;

import androidx.lifecycle.Observer;

import java.util.List;

public final class ListChangeObserver implements Observer {
    // Selects which fragment callback receives the list.
    public final int kind;
    public final StandardCustomFieldsFragment owner;

    public ListChangeObserver(StandardCustomFieldsFragment fragment, int kind) {
        this.kind = kind;
        this.owner = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                this.owner.notifyListener((List) obj);
                return;
            case 1:
                this.owner.renderCustomFields((List) obj);
                return;
            default:
                this.owner.updateRequiredIndicators((List) obj);
                return;
        }
    }
}
