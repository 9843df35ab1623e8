/*
 * Maps a selected rectangle and three reference points from a camera-style source image into view
 * coordinates, accounting for rotation and view size. updateSource and setViewSize store their
 * inputs and recompute the layout only when something changed, and each reports whether it did.
 * computeLayout picks one scale and centring offsets so the rotated source covers the view, then
 * fills previewRect and the mapped points. Until either setter recomputes, scale is 1 and
 * previewRect and the mapped points stay zero. Before updateSource first runs, setViewSize chooses
 * default source settings from the view's orientation.
 */
package app.viewport;

import android.graphics.PointF;
import android.graphics.Rect;

import app.geometry.RectRotator;

public class PreviewTransform {

    /**
     * Default source size, width then height; also the initial view size, so a first
     * setViewSize(1280, 720) counts as unchanged, returns false and computes no layout.
     */
    public static final int[] DEFAULT_SIZE = new int[]{1280, 720};
    /**
     * Default selections in 1280x720 source coordinates, used by setViewSize before any
     * updateSource: portrait for views taller than wide, landscape otherwise.
     */
    public static final Rect PORTRAIT_RECT = new Rect(432, 30, 848, 690);
    public static final Rect LANDSCAPE_RECT = new Rect(310, 152, 970, 568);

    /**
     * Reference points, scaled and then offset from the top-left of previewRect; see mapPoint.
     */
    public static final PointF REF_POINT_1 = new PointF(60f, 268f);
    public static final PointF REF_POINT_2 = new PointF(289f, 321f);
    public static final PointF REF_POINT_3 = new PointF(33f, 364f);

    /**
     * A copy of DEFAULT_SIZE rather than the same array, because updateSource and setViewSize
     * write into it.
     */
    public final int[] sourceSize = new int[]{DEFAULT_SIZE[0], DEFAULT_SIZE[1]};
    public final Rect sourceRect = new Rect();
    /**
     * Degrees; computeLayout treats 0 and 180 alike and every other value like 90.
     */
    public int rotation = 90;
    public final Rect previewRect = new Rect();
    public final Rect mappedRect = new Rect();
    public final PointF mappedPoint1 = new PointF();
    public final PointF mappedPoint2 = new PointF();
    public final PointF mappedPoint3 = new PointF();

    public int viewWidth = DEFAULT_SIZE[0];
    public int viewHeight = DEFAULT_SIZE[1];
    public int offsetX = 0;
    public int offsetY = 0;
    public float scale = 1f;
    /**
     * Set by the first updateSource; from then on setViewSize keeps the caller's source instead of
     * the defaults.
     */
    public boolean configured;

    public PreviewTransform() {
        sourceRect.set(PORTRAIT_RECT);
    }

    /**
     * Update the source size, rotation and selected rect. Returns false when nothing changed
     * since the last configuration.
     */
    public boolean updateSource(int srcWidth, int srcHeight, int rotation, Rect srcRect) {
        boolean sizeSame = srcWidth == sourceSize[0] && srcHeight == sourceSize[1];
        boolean rotationSame = this.rotation == rotation;
        boolean rectSame = sourceRect.equals(srcRect);
        // The first call always recomputes because configured is still false, even if the
        // arguments equal the defaults.
        if (sizeSame && rotationSame && rectSame && configured) {
            return false;
        }

        sourceSize[0] = srcWidth;
        sourceSize[1] = srcHeight;
        this.rotation = rotation;
        sourceRect.set(srcRect);

        configured = true;
        computeLayout();
        return true;
    }

    /**
     * Update the view size to define the available layout. If a source size is not explicitly set,
     * the view size will also determine portrait or landscape mode.
     */
    public boolean setViewSize(int viewWidth, int viewHeight) {
        // Zero sizes, such as before the view is laid out, and repeated sizes are ignored and
        // leave the layout as it was.
        if (viewWidth == 0 || viewHeight == 0
                || (this.viewWidth == viewWidth && this.viewHeight == viewHeight)) {
            return false;
        }

        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;

        if (!configured) {
            // A square view is not taller than wide, so it gets landscape.
            if (this.viewHeight > this.viewWidth) {
                rotation = 90;
                sourceSize[0] = DEFAULT_SIZE[0];
                sourceSize[1] = DEFAULT_SIZE[1];
                sourceRect.set(PORTRAIT_RECT);
            } else {
                rotation = 0;
                sourceSize[0] = DEFAULT_SIZE[0];
                sourceSize[1] = DEFAULT_SIZE[1];
                sourceRect.set(LANDSCAPE_RECT);
            }
        }

        computeLayout();
        return true;
    }

    /**
     * Convert a reference coordinate from the default image to a mapped coordinate on the current
     * preview image scale.
     */
    public void mapPoint(PointF src, PointF dst) {
        // E.g. REF_POINT_1 (60, 268) at scale 1.5 with previewRect at left 300, top 0 maps to
        // (390, 402).
        dst.x = src.x * scale + previewRect.left;
        dst.y = src.y * scale + previewRect.top;
    }

    /**
     * Fit the rotated source into the view, then map the source rect and the reference points
     * into view coordinates.
     */
    public final void computeLayout() {
        // For 0 or 180 the axes swap, so previewWidth takes the source height; both are floats, so
        // the divisions below are not integer divisions.
        float previewWidth = rotation == 0 || rotation == 180 ? sourceSize[1] : sourceSize[0];
        float previewHeight = rotation == 0 || rotation == 180 ? sourceSize[0] : sourceSize[1];

        // Cross-multiplies to compare aspect ratios and takes the larger scale, so the preview
        // fills the view and overflows, centred, on the other axis. E.g. view 1080x2000, source
        // 1280x720 at rotation 90: 2000*720 > 1080*1280, scale = 2000/1280 = 1.5625, offsetX =
        // (int)((1080 - 720*1.5625)/2) = -22.
        if (viewHeight * previewHeight > viewWidth * previewWidth) {
            scale = viewHeight / previewWidth;
            offsetX = (int) ((viewWidth - previewHeight * scale) / 2);
            offsetY = 0;
        } else {
            // Equal ratios land here: view 1080x1920 with the default source at rotation 90 gives
            // scale 1.5 and both offsets 0.
            scale = viewWidth / previewHeight;
            offsetX = 0;
            offsetY = (int) ((viewHeight - previewWidth * scale) / 2);
        }

        // mappedRect receives sourceRect as transformed by RectRotator for the current rotation,
        // before any scaling.
        RectRotator.rotate(sourceRect, sourceSize[0], sourceSize[1], rotation, mappedRect);
        // Adding 0.5 before the int cast rounds non-negative coordinates to the nearest pixel; the
        // offsets are added after rounding.
        previewRect.left = (int) (mappedRect.left * scale + 0.5f) + offsetX;
        previewRect.top = (int) (mappedRect.top * scale + 0.5f) + offsetY;
        previewRect.right = (int) (mappedRect.right * scale + 0.5f) + offsetX;
        previewRect.bottom = (int) (mappedRect.bottom * scale + 0.5f) + offsetY;

        // The reference points depend on previewRect, so they are mapped after it is set.
        mapPoint(REF_POINT_1, mappedPoint1);
        mapPoint(REF_POINT_2, mappedPoint2);
        mapPoint(REF_POINT_3, mappedPoint3);
    }
}
