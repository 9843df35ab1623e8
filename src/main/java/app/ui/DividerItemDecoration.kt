/*
 * Draws a divider under each row except the last. getItemOffsets reserves the line's height below
 * such rows, and onDraw paints a rectangle into that space for each attached child, so both
 * methods must use the same "not last" test. The values are copied from the Builder once at
 * construction, so later Builder calls do not change an existing decoration.
 */
package app.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/**
 * A line of the builder's colour and height under every row but the last, inset by the builder's
 * start and end padding.
 */
class DividerItemDecoration(builder: Builder) : RecyclerView.ItemDecoration() {
    private val height: Int = builder.height
    private val paddingStart: Int = builder.paddingStart
    private val paddingEnd: Int = builder.paddingEnd
    private val paint = Paint().apply { color = builder.color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        // With 5 items, positions 0 to 3 get the height below them and position 4 gets 0. A view
        // with NO_POSITION gets nothing, and so does any row of an empty adapter, since the count
        // is 0 and count − 1 is −1.
        outRect.set(0, 0, 0, if (position != RecyclerView.NO_POSITION && position < count - 1) height else 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val count = parent.adapter?.itemCount ?: 0
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || position >= count - 1) continue
            // Adding translationY keeps the line under its row while an item animation moves that
            // row.
            val top = child.bottom.toFloat() + child.translationY
            c.drawRect(
                (parent.paddingLeft + paddingStart).toFloat(), top,
                (parent.width - parent.paddingRight - paddingEnd).toFloat(), top + height, paint
            )
        }
    }

    class Builder(private val context: Context) {
        /**
         * The default 0 is fully transparent ARGB, so without setDivider the space is reserved but
         * nothing visible is drawn.
         */
        internal var color: Int = 0
        internal var height: Int = 0
        internal var paddingStart: Int = 0
        internal var paddingEnd: Int = 0

        fun setDivider(@ColorInt color: Int): Builder = apply { this.color = color }

        /**
         * Takes a dimension resource id and converts it to pixels at once, whereas setPadding
         * takes raw pixels.
         */
        fun setHeight(@DimenRes height: Int): Builder =
            apply { this.height = context.resources.getDimensionPixelSize(height) }

        fun setPadding(start: Int, end: Int): Builder = apply {
            paddingStart = start
            paddingEnd = end
        }
    }
}
