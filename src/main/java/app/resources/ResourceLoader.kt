package app.resources

import java.io.InputStream

class ResourceLoader {
    fun openResource(path: String): InputStream? {

        /**
         * First search for the resource with this class's class loader
         */
        this::class.java.classLoader?.getResourceAsStream(path)?.let {
            return it
        }

        /**
         * Otherwise fall back to the system class loader.
         */
        ClassLoader.getSystemResourceAsStream(path)?.let {
            return it
        }

        return null
    }
}
