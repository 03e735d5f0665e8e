/*
 * STAND-IN for Google Play Billing (com.android.billingclient:billing), which no registry here
 * serves. Only the members the app calls. Billing answers unpaid: no purchases are held.
 */
package com.android.billingclient.api;

import java.util.List;

public final class QueryProductDetailsResult {
    private final List<ProductDetails> productDetailsList;

    QueryProductDetailsResult(List<ProductDetails> productDetailsList) {
        this.productDetailsList = productDetailsList;
    }

    public List<ProductDetails> getProductDetailsList() {
        return productDetailsList;
    }
}
