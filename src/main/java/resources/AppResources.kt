package resources

import android.content.res.AssetManager
import android.content.res.Configuration
import android.content.res.Resources
import android.util.DisplayMetrics

/**
 * The application's resources, over the assets, display metrics and configuration of the base
 * resources.
 */
@Suppress("DEPRECATION")
class AppResources(assets: AssetManager, metrics: DisplayMetrics, config: Configuration) :
    Resources(assets, metrics, config)
