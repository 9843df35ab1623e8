/* Stand-in of goSell's charge (see stubs/company/tap/gosellapi/GoSellSDK.java). */
package company.tap.gosellapi.internal.api.models;

import java.math.BigDecimal;

public final class Charge {
    private final String status;
    private final BigDecimal amount;
    private final String currency;

    public Charge(String status, BigDecimal amount, String currency) {
        this.status = status;
        this.amount = amount;
        this.currency = currency;
    }

    public String getStatus() {
        return status;
    }
}
