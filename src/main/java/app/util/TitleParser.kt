package app.util

import sb.a0_2

class TitleParser {
    companion object {
        fun extractFirstWord(title: String?): String? {
            if (title.isNullOrEmpty()) {
                return null // Handle empty string case
            }
            var title = title
            if (title.startsWith("- ")) {
                title = title.replace("- ", "-")
            }
            return a0_2.x(
                (if (title.startsWith("- ")) title.replace("- ", "-") else title).replace(
                    "$",
                    ""
                ).split(" ")
            ) ?: ""
        }
    }
}
