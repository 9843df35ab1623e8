/*
 * Connects a card-scanning screen to the activity result API. createIntent starts ScanCardActivity
 * with a request object under a fixed extra key, and parseResult turns the returned parcelable
 * into a ScannedCard. The String input is never read.
 */
package com.payment.paymentsdk.card.input;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.paytabs.paytabscardrecognizer.cards.pay.paycardsrecognizer.sdk.Card;
import com.paytabs.paytabscardrecognizer.cards.pay.paycardsrecognizer.sdk.ScanCardRequest;
import com.paytabs.paytabscardrecognizer.cards.pay.paycardsrecognizer.sdk.ui.ScanCardActivity;
import com.payment.paymentsdk.card.ScannedCard;

import kotlin.jvm.internal.Intrinsics;

import androidx.activity.result.contract.ActivityResultContract;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CardScanContract extends ActivityResultContract<String, ScannedCard> {
    @NotNull
    @Override
    public Intent createIntent(@NotNull Context context, @Nullable String s) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, ScanCardActivity.class);
        intent.putExtra("cards.pay.paycardsrecognizer.sdk.ui.ScanCardActivity.SCAN_CARD_REQUEST",
                new ScanCardRequest(true, true, true, false));
        return intent;
    }

    @Nullable
    @Override
    public ScannedCard parseResult(int resultCode, @Nullable Intent intent) {
        ScannedCard sc = null;
        Log.d("payment_sdk_Logs", "parseResult: ");
        // Only RESULT_OK yields a card, so a cancelled or failed scan returns null. With RESULT_OK
        // but no intent or no extra, a ScannedCard is still built from the fallbacks below.
        if (resultCode == Activity.RESULT_OK) {
            Card result = intent != null ? (Card) intent.getParcelableExtra("RESULT_PAYCARDS_CARD") : null;
            Log.d("payment_sdk_Logs", "parseResult: " + (result != null ? result.getCardNumberRedacted() : null));
            // The holder name and the card number both fall back to an empty string; the expiry is
            // passed unwrapped and may be null.
            sc = new ScannedCard(result != null && result.getCardHolderName() != null ? result.getCardHolderName() : "", result != null && result.getCardNumber() != null ? result.getCardNumber() : "", result != null ? result.getExpirationDate() : null);
        }
        return sc;
    }
}
