/*
 * Routes LiveData updates to an AppActivity, one class serving eight callbacks chosen by the kind
 * passed to the constructor. Each onChanged call casts the emitted value to the type its branch
 * expects and hands it to the activity or to UiHelper. Any kind outside 0 through 6 falls through
 * to the update-dialog branch.
 */
package app.activity.observers;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.elnevik.storefrontapp.data.store.models.EnumStoreMode;
import com.elnevik.storefrontapp.ui.AppActivity;

import app.base.UpdateAppDialog;
import app.util.UiHelper;

import rb.s_2;

public final class ActivityObserver implements Observer<Object> {
    // Selects which callback this instance runs
    public final int kind;
    /**
     * Host activity that every branch acts on, held for as long as the observer is registered.
     */
    public final AppActivity activity;

    public ActivityObserver(AppActivity appActivity, int i) {
        this.kind = i;
        this.activity = appActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // The kind is fixed at construction, so one instance always takes the same branch.
        int i = this.kind;
        if (i == 0) {
            AppActivity.onShowBranchesChanged(this.activity, (Boolean) obj);
        } else if (i == 1) {
            AppActivity appActivity = this.activity;
            Integer messageRes = (Integer) obj;
            // The value is a string resource id resolved through the activity; a null value would
            // throw on unboxing.
            String message = appActivity.getString(messageRes.intValue());
            UiHelper.INSTANCE.showMessage(message, false, appActivity, appActivity.getStoreSettings());
        } else if (i == 2) {
            AppActivity appActivity = this.activity;
            String message = (String) obj;
            UiHelper.INSTANCE.showMessage(message, false, appActivity, appActivity.getStoreSettings());
        } else if (i == 3) {
            AppActivity appActivity = this.activity;
            Boolean showing = (Boolean) obj;
            // True shows the progress indicator and false hides it.
            if (showing) {
                appActivity.showProgress();
            } else {
                appActivity.hideProgress();
            }
        } else if (i == 4) {
            AppActivity.onStoreModeChanged(this.activity, (EnumStoreMode) obj);
        } else if (i == 5) {
            // The emitted value is ignored, so any emission triggers a refresh.
            this.activity.refreshScreen();
        } else if (i == 6) {
            AppActivity.updateBasketBadge(this.activity, (s_2) obj);
        } else {
            AppActivity hostActivity = this.activity;
            UpdateAppDialog.UpdateType updateType = (UpdateAppDialog.UpdateType) obj;
            // A null or NO_UPDATE value shows nothing; FORCE_UPDATE gives a forced dialog and
            // every other update type a non-forced one.
            if (updateType != null && updateType != UpdateAppDialog.UpdateType.NO_UPDATE) {
                boolean z = updateType == UpdateAppDialog.UpdateType.FORCE_UPDATE;
                FragmentManager supportFragmentManager = hostActivity.getSupportFragmentManager();
                FragmentTransaction transaction = new BackStackRecord(supportFragmentManager);
                FragmentManager supportFragmentManager2 = hostActivity.getSupportFragmentManager();
                // Checking the tag first keeps a second copy from being shown if the value is
                // emitted again while the dialog is still attached.
                if (supportFragmentManager2.findFragmentByTag(UpdateAppDialog.getDialogTag()) == null) {
                    transaction.d(null);
                    new UpdateAppDialog(z).show(transaction, UpdateAppDialog.getDialogTag());
                }
            }
        }
    }
}
