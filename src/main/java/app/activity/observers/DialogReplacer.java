/*
 * Keeps the update dialog above other dialogs: registered as a fragment-attach listener, it reacts
 * each time a DialogFragment attaches to the watched manager by removing the update dialog and
 * showing it again.
 */
package app.activity.observers;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;
import androidx.fragment.app.FragmentTransaction;

import app.base.UpdateAppDialog;

public final class DialogReplacer implements FragmentOnAttachListener {
    /**
     * Shared stateless instance, so the same listener can be registered on any manager.
     */
    public static final DialogReplacer instance = new DialogReplacer();

    // When another dialog attaches, the update dialog is taken out and shown again
    @Override
    public final void onAttachFragment(FragmentManager manager, Fragment fragment) {
        if (fragment instanceof DialogFragment) {
            Fragment updateDialog = manager.findFragmentByTag(UpdateAppDialog.Companion.getTAG());
            // Skipping the update dialog's own attach stops the re-show below from triggering this
            // handler for itself.
            if (updateDialog != null && updateDialog != fragment) {
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.remove(updateDialog);
                transaction.commit();
                ((DialogFragment) updateDialog).show(manager, UpdateAppDialog.Companion.getTAG());
            }
        }
    }
}
