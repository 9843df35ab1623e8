package versioning

/**
 * A dotted version string such as "1.12.0", compared part by part as numbers; missing parts
 * count as 0. compareTo returns -1, 0 or 1.
 */
class Version(version: String) : Comparable<Version> {
    private val parts: List<Int> = version.trim().split(".").map { it.trim().toIntOrNull() ?: 0 }

    override fun compareTo(other: Version): Int {
        val length = maxOf(parts.size, other.parts.size)
        for (i in 0 until length) {
            val thisPart = parts.getOrElse(i) { 0 }
            val otherPart = other.parts.getOrElse(i) { 0 }
            if (thisPart < otherPart) return -1
            if (thisPart > otherPart) return 1
        }
        return 0
    }
}
