/* Stand-in of goSell's receipt settings (see stubs/company/tap/gosellapi/GoSellSDK.java). */
package company.tap.gosellapi.open.models;

public final class Receipt {
    private final boolean sms;
    private final boolean email;

    public Receipt(boolean sms, boolean email) {
        this.sms = sms;
        this.email = email;
    }
}
