/*
 * The idle "GmsDynamite" thread whose context class loader DynamiteLoaderUtils hands out. At
 * background priority it waits on itself until interrupted.
 */
package dynamite.loader

import android.os.Process

class LoaderThread(group: ThreadGroup) : Thread(group, "GmsDynamite") {
    override fun run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)
        synchronized(this) {
            try {
                while (true) (this as Object).wait()
            } catch (e: InterruptedException) {
            }
        }
    }
}
