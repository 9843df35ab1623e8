/* Stand-in of goSell's error (see stubs/company/tap/gosellapi/GoSellSDK.java). */
package company.tap.gosellapi.internal.api.callbacks;

public final class GoSellError {
}
