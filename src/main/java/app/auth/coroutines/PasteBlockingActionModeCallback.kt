/*
 * An action mode callback that strips the paste item from the text selection menu and leaves the
 * other items in place.
 */
package app.auth.coroutines

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

class PasteBlockingActionModeCallback : ActionMode.Callback {
    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean = true
    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        // onPrepareActionMode runs again whenever the menu is invalidated, so paste stays removed
        // after each refresh.
        menu?.removeItem(android.R.id.paste)
        return true
    }

    /**
     * Returning false leaves clicks on the remaining items to the default handling.
     */
    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean = false
    override fun onDestroyActionMode(mode: ActionMode?) {
        // do nothing
    }
}
