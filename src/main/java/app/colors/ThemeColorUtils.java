/*
 * Static color helpers for themed views: reading theme attributes with or without a default,
 * deciding whether a color is light from its relative luminance, and blending an alpha-scaled
 * overlay color onto a base color. The private constructor keeps the class from being
 * instantiated.
 */
package app.colors;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.core.graphics.ColorUtils;

import com.google.android.material.resources.MaterialAttributes;

public class ThemeColorUtils {

  private ThemeColorUtils() {
  }

  /**
   * Returns the resolved attribute's data field, or defaultValue when the theme lacks the
   * attribute.
   */
  public static int resolveAttrValue(Context context, int resourceId, int defaultValue) {
    TypedValue typedValue = MaterialAttributes.resolve(context, resourceId);
    return typedValue != null ? typedValue.data : defaultValue;
  }

  /**
   * Unlike resolveAttrValue, a missing attribute throws, with the view's canonical class name in
   * the message.
   */
  public static int getThemedColor(View view, int attr) {
    return MaterialAttributes.resolveOrThrow(view.getContext(), attr, view.getClass().getCanonicalName());
  }

  public static boolean isLightColor(int color) {
    // A color of 0 returns false; otherwise alpha is ignored, so a translucent white still counts
    // as light.
    if (color != 0) {
      double[] outXyz = new double[3];
      int red = Color.red(color);
      int green = Color.green(color);
      int blue = Color.blue(color);
      if (outXyz.length != 3) {
        throw new IllegalArgumentException("outXyz must have a length of 3.");
      }
      // Convert sRGB channels to linear values, then to CIE XYZ.
      double redRatio = red / 255.0;
      double linearRed;
      if (redRatio < 0.04045) {
        linearRed = redRatio / 12.92;
      } else {
        linearRed = Math.pow((redRatio + 0.055) / 1.055, 2.4);
      }
      double greenRatio = green / 255.0;
      double linearGreen = greenRatio < 0.04045 ? greenRatio / 12.92 : Math.pow((greenRatio + 0.055) / 1.055, 2.4);
      double blueRatio = blue / 255.0;
      double linearBlue = blueRatio < 0.04045 ? blueRatio / 12.92 : Math.pow((blueRatio + 0.055) / 1.055, 2.4);
      outXyz[0] = (0.1805 * linearBlue + (0.3576 * linearGreen + 0.4124 * linearRed)) * 100.0;
      outXyz[1] = (0.0722 * linearBlue + (0.7152 * linearGreen + 0.2126 * linearRed)) * 100.0;
      outXyz[2] = (linearBlue * 0.9505 + (linearGreen * 0.1192 + linearRed * 0.0193)) * 100.0;
      // The Y component is the relative luminance.
      boolean light = true;
      // Example: white gives linear 1.0 per channel, so Y is 100 and 1.0 > 0.5 means light; mid
      // gray 128 gives about 0.216 per channel, Y about 21.6, so it is dark.
      if (outXyz[1] / 100.0 > 0.5) {
        return light;
      }
    }
    return false;
  }

  public static int compositeOverlay(int baseColor, int overlayColor, float overlayAlphaRatio) {
    int overlayAlpha = Color.alpha(overlayColor);
    // Example: alpha 255 with ratio 0.5 rounds 127.5 to 128. A ratio above 1 can push alpha past
    // 255, which setAlphaComponent rejects with an IllegalArgumentException.
    int multipliedAlpha = Math.round(overlayAlpha * overlayAlphaRatio);
    int alphaMultipliedOverlayColor = ColorUtils.setAlphaComponent(overlayColor, multipliedAlpha);

    return ColorUtils.compositeColors(alphaMultipliedOverlayColor, baseColor);
  }
}
