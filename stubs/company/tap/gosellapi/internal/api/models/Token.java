/* Stand-in of goSell's card token (see stubs/company/tap/gosellapi/GoSellSDK.java). */
package company.tap.gosellapi.internal.api.models;

public final class Token {
}
