/* Stand-in of goSell's saved cards list (see stubs/company/tap/gosellapi/GoSellSDK.java). */
package company.tap.gosellapi.open.models;

public final class CardsList {
}
