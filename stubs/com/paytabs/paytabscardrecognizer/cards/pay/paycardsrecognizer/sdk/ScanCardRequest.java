/* Stand-in of the card recognizer's scan options (see stubs/.../sdk/ui/ScanCardActivity.java). */
package com.paytabs.paytabscardrecognizer.cards.pay.paycardsrecognizer.sdk;

import android.os.Parcel;
import android.os.Parcelable;

public final class ScanCardRequest implements Parcelable {
    private final boolean enableSound;
    private final boolean scanExpirationDate;
    private final boolean scanCardHolder;
    private final boolean grabCardImage;

    public ScanCardRequest(boolean enableSound, boolean scanExpirationDate, boolean scanCardHolder, boolean grabCardImage) {
        this.enableSound = enableSound;
        this.scanExpirationDate = scanExpirationDate;
        this.scanCardHolder = scanCardHolder;
        this.grabCardImage = grabCardImage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeBooleanArray(new boolean[]{enableSound, scanExpirationDate, scanCardHolder, grabCardImage});
    }

    public static final Creator<ScanCardRequest> CREATOR = new Creator<ScanCardRequest>() {
        @Override
        public ScanCardRequest createFromParcel(Parcel in) {
            boolean[] b = new boolean[4];
            in.readBooleanArray(b);
            return new ScanCardRequest(b[0], b[1], b[2], b[3]);
        }

        @Override
        public ScanCardRequest[] newArray(int size) {
            return new ScanCardRequest[size];
        }
    };
}
