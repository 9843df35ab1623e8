/* Stand-in of OPPWA's provider modes (see stubs/com/oppwa/mobile/connect/checkout/meta/CheckoutSettings.java). */
package com.oppwa.mobile.connect.provider;

public class Connect {
    public enum ProviderMode {
        TEST, LIVE
    }
}
