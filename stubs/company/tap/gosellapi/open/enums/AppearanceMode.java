/* Stand-in of goSell's appearance modes (see stubs/company/tap/gosellapi/GoSellSDK.java). */
package company.tap.gosellapi.open.enums;

public enum AppearanceMode {
    FULLSCREEN_MODE, WINDOWED_MODE
}
