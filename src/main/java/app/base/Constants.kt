package app.base

object Constants {
    /** The tag a screen shows its message dialog (GenericDialogFragment) under; while it shows, the screen's progress stays hidden. */
    const val DIALOG_TAG = "GenericDialogFragment"
}
