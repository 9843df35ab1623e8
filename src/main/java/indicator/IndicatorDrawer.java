/*
 * Draws one circular page-indicator dot onto a canvas. Its radius, colour and paint style come
 * from the IndicatorOptions held by baseDrawer and from the current animation type. The
 * constructor builds a single anti-aliased fill Paint and hands that same instance to every
 * drawer, so colour changes on it are seen by all of them. Callers set selectedPosition, coordX
 * and coordY before each call to draw, which reads them once per dot.
 */
package indicator;

import android.graphics.Canvas;
import android.graphics.Paint;

import animation.AnimationType;
import model.IndicatorOptions;
import drawer.BaseDrawer;
import drawer.FillDrawer;
import drawer.ScaleDrawer;
import drawer.ShapeDrawer;
import drawer.WormDrawer;

public class IndicatorDrawer {

    /**
     * Position of the dot about to be drawn. It is compared with the options' selectedPosition to
     * choose the colour.
     */
    public int selectedPosition;
    /**
     * Centre coordinates in pixels, converted to float when drawing.
     */
    public int coordX;
    public int coordY;

    public BaseDrawer baseDrawer;
    public ScaleDrawer scaleDrawer;
    public WormDrawer wormDrawer;
    public ShapeDrawer fadeDrawer;
    public ShapeDrawer jumpDrawer;
    public ShapeDrawer offDrawer;
    public ShapeDrawer startDrawer;
    public ShapeDrawer endDrawer;
    public ShapeDrawer moveDrawer;
    public FillDrawer fillDrawer;

    public IndicatorDrawer(IndicatorOptions indicatorOptions) {
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        baseDrawer = new BaseDrawer(paint, indicatorOptions);
        // All drawers share the one paint and options instance built above.
        offDrawer = new ShapeDrawer(paint, indicatorOptions, 0);
        startDrawer = new ShapeDrawer(paint, indicatorOptions, 3);
        fillDrawer = new FillDrawer(paint, indicatorOptions);
        endDrawer = new ShapeDrawer(paint, indicatorOptions, 4);
        scaleDrawer = new ScaleDrawer(paint, indicatorOptions);
        wormDrawer = new WormDrawer(paint, indicatorOptions);
        fadeDrawer = new ShapeDrawer(paint, indicatorOptions, 1);
        moveDrawer = new ShapeDrawer(paint, indicatorOptions, 5);
        jumpDrawer = new ShapeDrawer(paint, indicatorOptions, 2);
    }

    public void draw(Canvas canvas, boolean isSelectedItem) {
        ShapeDrawer shapeDrawer = offDrawer;
        // Nothing is drawn while the public offDrawer field is null.
        if (shapeDrawer != null) {
            BaseDrawer base = baseDrawer;
            int position = selectedPosition;
            int x = coordX;
            int y = coordY;
            IndicatorOptions indicatorOptions = (IndicatorOptions) base.indicatorOptions;
            float radius = indicatorOptions.radius;
            int stroke = indicatorOptions.stroke;
            float scaleFactor = indicatorOptions.scaleFactor;
            int color = indicatorOptions.selectedColor;
            int unselectedColor = indicatorOptions.unselectedColor;
            int selected = indicatorOptions.selectedPosition;
            Paint paint = (Paint) base.paint;
            AnimationType animationType = indicatorOptions.getAnimationType();
            // Scale animations shrink either the unselected or the selected dot
            if ((animationType == AnimationType.SCALE && !isSelectedItem) || (animationType == AnimationType.SCALE_DOWN && isSelectedItem)) {
                // For example, radius 10 with scaleFactor 0.7 gives 7: this applies to an
                // unselected dot under SCALE, or to the selected one under SCALE_DOWN.
                radius *= scaleFactor;
            }
            if (position != selected) {
                // Colour depends only on the position match, while isSelectedItem affects only the
                // radius.
                color = unselectedColor;
            }
            // Fill animation draws unselected dots with the stroke paint
            if (animationType == AnimationType.FILL && position != selected) {
                paint = base.strokePaint;
                // Width is reapplied on every call, so a change to the stroke option shows at the
                // next draw.
                paint.setStrokeWidth((float) stroke);
            }
            // Colour is set on whichever paint was chosen, so under FILL an unselected dot is
            // drawn in the unselected colour using the stroke paint.
            paint.setColor(color);
            canvas.drawCircle((float) x, (float) y, radius, paint);
        }
    }

}
