/*
 * Passes data-set change notifications on to the owning DataView's onDataChanged, while
 * invalidation keeps the default behaviour.
 */
package app.ui.datasource;

import android.database.DataSetObserver;

public class DataObserver extends DataSetObserver {
  public final DataView owner;

  public DataObserver(DataView owner) {
    this.owner = owner;
  }

  @Override
  public void onChanged() {
    owner.onDataChanged();
  }

}
