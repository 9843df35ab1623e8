/*
 * Stand-in of goSell's payment session (see stubs/company/tap/gosellapi/GoSellSDK.java). start() tells the
 * delegates the session is starting and has started, then that the payment failed (a declined charge);
 * without an SDK key it fails to start. As the one exception, a test may set paid: the charge then succeeds.
 */
package company.tap.gosellapi.open.controllers;

import android.app.Activity;
import android.content.DialogInterface;

import company.tap.gosellapi.GoSellSDK;
import company.tap.gosellapi.internal.api.models.Charge;
import company.tap.gosellapi.open.delegate.SessionDelegate;
import company.tap.gosellapi.open.enums.TransactionMode;
import company.tap.gosellapi.open.models.Customer;
import company.tap.gosellapi.open.models.Receipt;
import company.tap.gosellapi.open.models.TapCurrency;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SDKSession {
    /** Set by tests alone. */
    public static volatile boolean paid = false;

    private final List<SessionDelegate> delegates = new ArrayList<>();
    private TapCurrency currency;
    private Customer customer;
    private BigDecimal amount;
    private TransactionMode transactionMode;

    public void addSessionDelegate(SessionDelegate delegate) {
        delegates.add(delegate);
    }

    /**
     * This method and the empty setters below do nothing in this stub, while goSell's session
     * creates its payment data source here and its setters store their values in that source for
     * the payment.
     */
    public void instantiatePaymentDataSource() {
    }

    public void setTransactionCurrency(TapCurrency currency) {
        this.currency = currency;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setPaymentItems(ArrayList<Object> items) {
    }

    public void setPaymentType(String type) {
    }

    public void setTaxes(ArrayList<Object> taxes) {
    }

    public void setShipping(ArrayList<Object> shipping) {
    }

    public void setPaymentMetadata(HashMap<String, String> metadata) {
    }

    public void setPaymentReference(Object reference) {
    }

    public void isUserAllowedToSaveCard(boolean allowed) {
    }

    public void isRequires3DSecure(boolean requires) {
    }

    public void setReceiptSettings(Receipt receipt) {
    }

    public void setAuthorizeAction(Object action) {
    }

    public void setDestination(Object destination) {
    }

    public void setMerchantID(String merchantId) {
    }

    public void setTransactionMode(TransactionMode mode) {
        this.transactionMode = mode;
    }

    public void start(Activity activity) {
        for (SessionDelegate d : delegates) d.sessionIsStarting();
        if (GoSellSDK.getSecretKey() == null || GoSellSDK.getSecretKey().isEmpty()) {
            for (SessionDelegate d : delegates) d.sessionFailedToStart();
            return;
        }
        for (SessionDelegate d : delegates) d.sessionHasStarted();
        String isoCode = currency == null ? null : currency.getIsoCode();
        if (paid) {
            Charge charge = new Charge("CAPTURED", amount, isoCode);
            for (SessionDelegate d : delegates) d.paymentSucceed(charge);
        } else {
            Charge charge = new Charge("DECLINED", amount, isoCode);
            for (SessionDelegate d : delegates) d.paymentFailed(charge);
        }
    }

    public static void onDialogButtonClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
