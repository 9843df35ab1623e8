/*
 * Serves as a page-change callback for an image viewer: hides the next button on the last page,
 * shows it elsewhere, then forwards the position.
 */
package app.imageviewer

import android.view.View

internal class PageChangeHandler(val imageViewer: ImageViewer) : (Int) -> Unit {

    override fun invoke(position: Int) {

        imageViewer.nextButton?.run {
            if (imageViewer.currentPosition == imageViewer.lastIndex)
                visibility = View.INVISIBLE
            else
                visibility = View.VISIBLE
        }

        imageViewer.onPageChange?.invoke(position)
    }

}
