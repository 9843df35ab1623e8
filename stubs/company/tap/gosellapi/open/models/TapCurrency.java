/* Stand-in of goSell's currency (see stubs/company/tap/gosellapi/GoSellSDK.java). */
package company.tap.gosellapi.open.models;

public final class TapCurrency {
    private final String isoCode;

    public TapCurrency(String isoCode) {
        this.isoCode = isoCode;
    }

    public String getIsoCode() {
        return isoCode;
    }
}
