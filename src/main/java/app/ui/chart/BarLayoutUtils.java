/*
 * Computes pixel offsets for indicator items. getOffset picks the axis from the indicator's
 * orientation. getOffsetX and getOffsetY add padding to either the item's centre along the main
 * axis or a fixed cross-axis offset. getBarPosition finds that centre by walking the items.
 */
package app.ui.chart;

import app.ui.animation.AnimationType;
import app.ui.indicator.Indicator;
import app.ui.indicator.Orientation;

public class BarLayoutUtils {
    public static int getOffset(Indicator indicator, int position) {
        if (indicator == null) {
            return 0;
        }
        if (indicator.getOrientation() == Orientation.HORIZONTAL) {
            return getOffsetX(indicator, position);
        }
        return getOffsetY(indicator, position);
    }

    public static int getBarPosition(Indicator indicator, int position) {
        int count = indicator.count;
        int radius = indicator.radius;
        int stroke = indicator.stroke;
        int padding = indicator.padding;
        int coordinate = 0;
        for (int i = 0; i < count; i++) {
            // Each centre lies half a stroke plus a radius past the previous edge; for example,
            // stroke 2, radius 5 and padding 4 give centres 6, 22 and 38.
            int center = (stroke / 2) + radius + coordinate;
            if (position == i) {
                return center;
            }
            coordinate = (stroke / 2) + radius + padding + center;
        }
        // This is reached only when position is outside 0 to count-1. The result is then the end
        // coordinate after all items, widened by one diameter for the drop animation.
        if (indicator.getAnimationType() == AnimationType.DROP) {
            coordinate += radius * 2;
        }
        return coordinate;
    }

    public static int getOffsetX(Indicator indicator, int position) {
        if (indicator == null) {
            return 0;
        }
        int offset = indicator.radius;
        if (indicator.getOrientation() == Orientation.HORIZONTAL) {
            offset = getBarPosition(indicator, position);
        } else if (indicator.getAnimationType() == AnimationType.DROP) {
            // For the drop animation the cross-axis offset is three radii instead of one.
            offset *= 3;
        }
        return offset + indicator.paddingLeft;
    }

    public static int getOffsetY(Indicator indicator, int position) {
        if (indicator == null) {
            return 0;
        }
        int offset = indicator.radius;
        if (indicator.getOrientation() == Orientation.HORIZONTAL) {
            if (indicator.getAnimationType() == AnimationType.DROP) {
                offset *= 3;
            }
        } else {
            offset = getBarPosition(indicator, position);
        }
        return offset + indicator.paddingTop;
    }
}
