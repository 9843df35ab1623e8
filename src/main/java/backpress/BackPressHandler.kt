package backpress

/**
 * Back presses offered to the screen that is shown.
 */
object BackPressHandler {
    interface BackPressListener {
        fun onBackPressed()
    }
}
