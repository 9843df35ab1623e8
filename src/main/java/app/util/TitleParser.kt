/*
 * Returns a title's first space-separated word after removing dollar signs and joining a leading
 * dash to it, or null for null or empty input.
 */
package app.util

class TitleParser {
    companion object {
        fun extractFirstWord(title: String?): String? {
            if (title.isNullOrEmpty()) {
                return null // Handle empty string case
            }
            var title = title
            // Every "- " is collapsed, not only the leading one; for example "- $5 off" becomes
            // "-$5 off", then "-5".
            if (title.startsWith("- ")) {
                title = title.replace("- ", "-")
            }
            return (if (title.startsWith("- ")) title.replace("- ", "-") else title).replace(
                "$",
                ""
            ).split(" ").firstOrNull() ?: ""
        }
    }
}
