package launcher

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.makane.pizzasqrd.R
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.backend.StoreBackend
import java.io.File
import java.time.Duration

/**
 * Runs the app in its host, Robolectric, against the local store backend of stubs/ started in
 * this process: the host creates AppApplication and launches the manifest's launcher activity
 * (StartActivity), and this launcher does the host's part (running the main looper, starting the
 * activity that an activity starts) until AppActivity shows its first screen. It then prints what
 * that screen shows and saves a picture of it.
 *
 *     mvn -o test -Dtest=StartApp -Dstore.mode=1     (1 FLAT, 2 STANDARD; -Dstart.png=FILE for the picture)
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val mode = System.getProperty("store.mode", "2").toInt()
        val backend = StoreBackend(0, mode)
        System.setProperty("storefront.backend", "http://127.0.0.1:${backend.start()}")
        try {
            val app = RuntimeEnvironment.getApplication()
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            var activity = launchActivity(launch)
            println("started ${activity.javaClass.simpleName}")

            // Each activity runs until it starts the next one, the way the host would launch it
            while (activity.javaClass.simpleName != "AppActivity") {
                val next = runLooper { shadowOf(activity).peekNextStartedActivity() }
                    ?: error("${activity.javaClass.simpleName} started nothing; it shows:\n" + texts(activity.window.decorView).joinToString("\n"))
                shadowOf(activity).nextStartedActivity
                activity = launchActivity(next)
                println("started ${activity.javaClass.simpleName}")
            }

            val navHost = (activity as FragmentActivity).supportFragmentManager
                .findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            runLooper { navHost.childFragmentManager.primaryNavigationFragment?.view }
            runLooper(50) { null } // lets the first screen load its content
            val destination = navHost.navController.currentDestination!!
            println("first screen: ${app.resources.getResourceEntryName(destination.id)} (${navHost.childFragmentManager.primaryNavigationFragment!!.javaClass.name})")
            println("it shows:")
            texts(activity.window.decorView).forEach { println("  $it") }

            val root = activity.window.decorView
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val png = File(System.getProperty("start.png", "target/start-mode$mode.png")).absoluteFile
            png.parentFile.mkdirs()
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("picture: $png")
        } finally {
            stopKoin()
            backend.stop()
        }
    }

    private fun launchActivity(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    // Runs the main looper (the backend answers on other threads) until found gives a value, or for the given rounds
    private fun <T> runLooper(rounds: Int = 3000, found: () -> T?): T? {
        repeat(rounds) {
            found()?.let { return it }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        return found()
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
