package app.dialog

/** The Mellavex hosted page settings of the payment being made: merchant key, terminal id, terminal password, request URL. */
object ConfigValues {
    var primaryText = ""
    var secondaryText = ""
    var tertiaryText = ""
    var quaternaryText = ""
    var enabled = false
}
