/*
 * Holds the 24 base colours of a palette and builds it from the app's primary colour and the
 * store's appearance mode. Every other property is a getter that forwards to one base colour, so
 * an alias never drifts from its base. Only the constructor colours take part in the data class's
 * equals, copy and toString, and changing a base colour recolours all of its aliases at once.
 */
package app.theme

import android.graphics.Color
import androidx.core.graphics.ColorUtils
import app.util.AppTheme

/**
 * The colours that the screens and their bindings read (`setColorScheme`), all ARGB ints.
 * The store sends no colours, only its appearance mode (theme_settings.appearance_mode, see
 * [AppTheme]), so a scheme is the light or dark palette around the app's primary colour. Its accent is
 * a lighter tone of that colour, on which both the dark and the white texts of the screens read.
 * The properties below the constructor are the names the layouts read for the same roles.
 */
data class ColorScheme(
    val primaryColor: Int,
    val onPrimaryColor: Int,
    val secondaryColor: Int,
    val onSecondaryColor: Int,
    val tertiaryColor: Int,
    val accentColor: Int,
    val onAccentColor: Int,
    val backgroundColor: Int,
    val secondaryBackgroundColor: Int,
    val surfaceColor: Int,
    val textColor: Int,
    val secondaryTextColor: Int,
    val selectedTextColor: Int,
    val hintColor: Int,
    val disabledColor: Int,
    val dividerColor: Int,
    val borderColor: Int,
    val iconColor: Int,
    val linkColor: Int,
    val errorColor: Int,
    val successColor: Int,
    val pendingColor: Int,
    val inProgressColor: Int,
    val shadowColor: Int
) {
    // backgrounds
    val backgroundColorIntValue get() = backgroundColor
    /**
     * These page, toolbar, navigation and sheet backgrounds all follow backgroundColor, which is
     * white in the light scheme and #121212 in the dark one.
     */
    val screenColor get() = backgroundColor
    val screenBackgroundColor get() = backgroundColor
    val pageBackgroundColor get() = backgroundColor
    val stateBackgroundColor get() = backgroundColor
    val toolbarColor get() = backgroundColor
    val navigationBackgroundColor get() = backgroundColor
    val sheetBackgroundColor get() = backgroundColor
    /**
     * secondaryBackgroundColor is #F5F5F5 in the light scheme. In the dark scheme it is #1E1E1E,
     * the same as surfaceColor, so sections and cards share one tone there, while light cards are
     * white on grey.
     */
    val sectionBackgroundColor get() = secondaryBackgroundColor
    val surfaceSecondaryColor get() = secondaryBackgroundColor
    val lightestBackgroundColor get() = secondaryBackgroundColor
    val unselectedBackgroundColor get() = secondaryBackgroundColor
    val unavailableBackgroundColor get() = secondaryBackgroundColor
    val noteBackgroundColor get() = secondaryBackgroundColor
    val inputBackgroundColor get() = secondaryBackgroundColor
    val boxBackgroundColor get() = secondaryBackgroundColor
    val fieldColor get() = secondaryBackgroundColor
    val tabBackgroundColor get() = secondaryBackgroundColor
    val labelBackgroundColor get() = secondaryBackgroundColor
    val fogColor get() = secondaryBackgroundColor
    val noticeBackgroundColor get() = secondaryBackgroundColor
    val highlightColor get() = secondaryBackgroundColor
    val unreadColor get() = secondaryBackgroundColor
    /**
     * Cards and containers follow surfaceColor: white in the light scheme, #1E1E1E in the dark
     * one.
     */
    val cardColor get() = surfaceColor
    val card get() = surfaceColor
    val cardBackgroundColor get() = surfaceColor
    val containerColor get() = surfaceColor

    // texts
    val primaryTextColor get() = textColor
    /**
     * The main texts follow textColor: #212121 on white in the light scheme, white on #121212 in
     * the dark one.
     */
    val textColorPrimary get() = textColor
    val fontColor get() = textColor
    val itemTextColor get() = textColor
    val titleColor get() = textColor
    val labelColor get() = textColor
    val inputTextColor get() = textColor
    val enabledTextColor get() = textColor
    val toolbarTextColor get() = textColor
    val textColorSecondary get() = backgroundColor // the changed-items sheet's CLOSE label, on its button of the text colour
    /**
     * Subtitles, descriptions, counters and unselected labels use secondaryTextColor: #757575 in
     * the light scheme, #B3B3B3 in the dark one.
     */
    val subtitleColor get() = secondaryTextColor
    val subTextColor get() = secondaryTextColor
    val descriptionColor get() = secondaryTextColor
    val textColorMuted get() = secondaryTextColor
    val counterTextColor get() = secondaryTextColor
    val onSurfaceTertiaryColor get() = secondaryTextColor
    val unselectedTextColor get() = secondaryTextColor
    val messageColor get() = secondaryTextColor
    /**
     * Hint and helper texts use hintColor, which sits between the secondary text and the disabled
     * colour in both schemes.
     */
    val hintTextColor get() = hintColor
    val helperTextColor get() = hintColor
    val textColorLight get() = hintColor
    val lightestTextColor get() = hintColor
    /**
     * Disabled texts and buttons share disabledColor: #BDBDBD in the light scheme, #5C5C5C in the
     * dark one.
     */
    val disabledTextColor get() = disabledColor
    val buttonDisabledColor get() = disabledColor

    // primary and accent
    val selectedColor get() = primaryColor
    /**
     * Every alias in this group is the primary colour passed to of(), unchanged in both schemes,
     * so the status bar, buttons and badges change only with the store's primary colour.
     */
    val navigationActiveColor get() = primaryColor
    val radioCheckedColor get() = primaryColor
    val buttonColor get() = primaryColor
    val buttonBackgroundColor get() = primaryColor
    val selectedBackgroundColor get() = primaryColor
    val statusBarColor get() = primaryColor
    val badgeColor get() = primaryColor
    /**
     * The accent aliases read the blended accent built in of(), never the primary colour itself.
     */
    val textColorAccent get() = accentColor
    val accentTextColor get() = accentColor
    val secondaryAccentColor get() = accentColor
    /**
     * onAccentColor is white in both schemes, so accent highlights always carry white text.
     */
    val highlightsTextColor get() = onAccentColor
    /**
     * onPrimaryColor is white in both schemes, whatever the primary colour passed in.
     */
    val buttonTextColor get() = onPrimaryColor
    val buttonsTextColor get() = onPrimaryColor
    /**
     * The pair flips with the scheme: the dark scheme has #121212 text on an #E0E0E0 fill, and the
     * light scheme has white on #424242.
     */
    val positiveButtonTextColor get() = onSecondaryColor // the dialogs' positive button, on its fill of the secondary colour
    val saveTextColor get() = onPrimaryColor
    val badgeTextColor get() = onPrimaryColor

    // lines and icons
    val dividerColorIntValue get() = dividerColor
    /**
     * Separators, sheet handles and unselected marks all use dividerColor: #E0E0E0 in the light
     * scheme, #2C2C2C in the dark one.
     */
    val separatorColor get() = dividerColor
    val primaryDividerColor get() = dividerColor
    val linesColor get() = dividerColor
    val dividerBackground get() = dividerColor
    val handleColor get() = dividerColor
    val buttonHandleColor get() = dividerColor
    val unselectedColor get() = dividerColor
    /**
     * Strokes and unchecked radio buttons use borderColor, which is a step darker than the divider
     * in the light scheme and lighter in the dark one.
     */
    val strokeColor get() = borderColor
    val stroke get() = borderColor
    val radioUncheckedColor get() = borderColor
    /**
     * Icons, image tints and navigation items all read iconColor: #424242 in the light scheme,
     * #E0E0E0 in the dark one.
     */
    val iconTint get() = iconColor
    val iconTintColor get() = iconColor
    val imageTint get() = iconColor
    val imageTintColor get() = iconColor
    val viewTint get() = iconColor
    val titleTint get() = iconColor
    val backIconColor get() = iconColor
    val socialIconColor get() = iconColor
    val navigationItemColor get() = iconColor
    val radioTint get() = iconColor

    // states
    val error get() = errorColor
    val dangerColor get() = onPrimaryColor // the delete-address sheet's DELETE label, on its button of the button colour
    /**
     * Alerts, cancel labels, required marks and cancelled states share errorColor: #D32F2F in the
     * light scheme, #EF5350 in the dark one.
     */
    val alertColor get() = errorColor
    val cancelTextColor get() = errorColor
    val requiredMarkColor get() = errorColor
    val canceledColor get() = errorColor
    /**
     * Completed and done states share successColor. pendingColor, inProgressColor, tertiaryColor,
     * linkColor, selectedTextColor and shadowColor have no aliases and are read by their own
     * names.
     */
    val completedColor get() = successColor
    val doneColor get() = successColor

    /**
     * of() parses its colours on every call and returns a new instance, and two calls with the
     * same inputs give equal schemes. accentOf blends each ARGB channel a quarter of the way to
     * 255 and truncates the result. For example, primary 0xFF0000FF gives 0 + 0.25 × 255 = 63.75,
     * so 63 for red and green, and blue stays 255, which makes 0xFF3F3FFF.
     */
    companion object {
        /** The accent of both schemes: the primary colour a quarter of the way to white. */
        private fun accentOf(primaryColor: Int) = ColorUtils.blendARGB(primaryColor, Color.WHITE, 0.25f)

        /** The scheme of a store appearance mode ("light" or "dark"); any other value is light. */
        fun of(primaryColor: Int, appearanceMode: String?): ColorScheme =
            if (appearanceMode == AppTheme.DARK.theme) ColorScheme(
                primaryColor = primaryColor,
                onPrimaryColor = Color.WHITE,
                secondaryColor = Color.parseColor("#E0E0E0"),
                onSecondaryColor = Color.parseColor("#121212"),
                tertiaryColor = Color.parseColor("#FFB300"),
                accentColor = accentOf(primaryColor),
                onAccentColor = Color.WHITE,
                backgroundColor = Color.parseColor("#121212"),
                secondaryBackgroundColor = Color.parseColor("#1E1E1E"),
                surfaceColor = Color.parseColor("#1E1E1E"),
                textColor = Color.WHITE,
                secondaryTextColor = Color.parseColor("#B3B3B3"),
                selectedTextColor = Color.BLACK,
                hintColor = Color.parseColor("#8A8A8A"),
                disabledColor = Color.parseColor("#5C5C5C"),
                dividerColor = Color.parseColor("#2C2C2C"),
                borderColor = Color.parseColor("#3A3A3A"),
                iconColor = Color.parseColor("#E0E0E0"),
                linkColor = primaryColor,
                errorColor = Color.parseColor("#EF5350"),
                successColor = Color.parseColor("#66BB6A"),
                pendingColor = Color.parseColor("#FFA726"),
                inProgressColor = Color.parseColor("#42A5F5"),
                shadowColor = Color.parseColor("#66000000")
            ) else ColorScheme(
                primaryColor = primaryColor,
                onPrimaryColor = Color.WHITE,
                secondaryColor = Color.parseColor("#424242"),
                onSecondaryColor = Color.WHITE,
                tertiaryColor = Color.parseColor("#FFC107"),
                accentColor = accentOf(primaryColor),
                onAccentColor = Color.WHITE,
                backgroundColor = Color.WHITE,
                secondaryBackgroundColor = Color.parseColor("#F5F5F5"),
                surfaceColor = Color.WHITE,
                textColor = Color.parseColor("#212121"),
                secondaryTextColor = Color.parseColor("#757575"),
                selectedTextColor = Color.parseColor("#212121"),
                hintColor = Color.parseColor("#9E9E9E"),
                disabledColor = Color.parseColor("#BDBDBD"),
                dividerColor = Color.parseColor("#E0E0E0"),
                borderColor = Color.parseColor("#D6D6D6"),
                iconColor = Color.parseColor("#424242"),
                linkColor = primaryColor,
                errorColor = Color.parseColor("#D32F2F"),
                successColor = Color.parseColor("#388E3C"),
                pendingColor = Color.parseColor("#F57C00"),
                inProgressColor = Color.parseColor("#1976D2"),
                shadowColor = Color.parseColor("#33000000")
            )
    }
}
