/* Stand-in of goSell's transaction modes (see stubs/company/tap/gosellapi/GoSellSDK.java). */
package company.tap.gosellapi.open.enums;

public enum TransactionMode {
    PURCHASE, AUTHORIZE_CAPTURE, SAVE_CARD, TOKENIZE_CARD
}
