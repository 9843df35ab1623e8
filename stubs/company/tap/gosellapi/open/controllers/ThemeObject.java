/* Stand-in of goSell's theme settings (see stubs/company/tap/gosellapi/GoSellSDK.java); the values are kept only. */
package company.tap.gosellapi.open.controllers;

import company.tap.gosellapi.open.enums.AppearanceMode;

public final class ThemeObject {
    private static final ThemeObject INSTANCE = new ThemeObject();
    private AppearanceMode appearanceMode;
    private String sdkLanguage;
    private int saveCardSwitchOnThumbTint;
    private int saveCardSwitchOnTrackTint;
    private int payButtonResourceId;
    private int payButtonEnabledTitleColor;
    private int payButtonDisabledTitleColor;
    private int payButtonEnabledBackgroundColor;
    private int payButtonDisabledBackgroundColor;
    private int payButtonCornerRadius;

    public static ThemeObject getInstance() {
        return INSTANCE;
    }

    public ThemeObject setAppearanceMode(AppearanceMode mode) {
        appearanceMode = mode;
        return this;
    }

    public ThemeObject setSdkLanguage(String language) {
        sdkLanguage = language;
        return this;
    }

    public ThemeObject setSaveCardSwitchOnThumbTint(int color) {
        saveCardSwitchOnThumbTint = color;
        return this;
    }

    public ThemeObject setSaveCardSwitchOnTrackTint(int color) {
        saveCardSwitchOnTrackTint = color;
        return this;
    }

    public ThemeObject setPayButtonResourceId(int resId) {
        payButtonResourceId = resId;
        return this;
    }

    public ThemeObject setPayButtonEnabledTitleColor(int color) {
        payButtonEnabledTitleColor = color;
        return this;
    }

    public ThemeObject setPayButtonDisabledTitleColor(int color) {
        payButtonDisabledTitleColor = color;
        return this;
    }

    public ThemeObject setPayButtonEnabledBackgroundColor(int color) {
        payButtonEnabledBackgroundColor = color;
        return this;
    }

    public ThemeObject setPayButtonDisabledBackgroundColor(int color) {
        payButtonDisabledBackgroundColor = color;
        return this;
    }

    public ThemeObject setPayButtonCornerRadius(int radius) {
        payButtonCornerRadius = radius;
        return this;
    }
}
