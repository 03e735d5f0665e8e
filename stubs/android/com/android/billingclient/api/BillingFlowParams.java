/*
 * STAND-IN for Google Play Billing (com.android.billingclient:billing), which no registry here
 * serves. Only the members the app calls. Billing answers unpaid: no purchases are held.
 */
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class BillingFlowParams {
    private final List<ProductDetailsParams> params;

    private BillingFlowParams(List<ProductDetailsParams> params) {
        this.params = params;
    }

    public List<ProductDetailsParams> getProductDetailsParamsList() {
        return params;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private List<ProductDetailsParams> params;

        public Builder setProductDetailsParamsList(List<ProductDetailsParams> params) {
            this.params = new ArrayList<>(params);
            return this;
        }

        public BillingFlowParams build() {
            if (params == null || params.isEmpty()) {
                throw new IllegalArgumentException("Details of the products must be provided.");
            }
            return new BillingFlowParams(params);
        }
    }

    public static final class ProductDetailsParams {
        private final ProductDetails productDetails;
        private final String offerToken;

        private ProductDetailsParams(ProductDetails productDetails, String offerToken) {
            this.productDetails = productDetails;
            this.offerToken = offerToken;
        }

        public ProductDetails getProductDetails() {
            return productDetails;
        }

        public String getOfferToken() {
            return offerToken;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private ProductDetails productDetails;
            private String offerToken;

            public Builder setProductDetails(ProductDetails productDetails) {
                this.productDetails = productDetails;
                return this;
            }

            public Builder setOfferToken(String offerToken) {
                this.offerToken = offerToken;
                return this;
            }

            public ProductDetailsParams build() {
                if (productDetails == null) {
                    throw new IllegalArgumentException("ProductDetails is required");
                }
                if ("subs".equals(productDetails.getProductType()) && offerToken == null) {
                    throw new IllegalArgumentException("offerToken is required for subscriptions");
                }
                return new ProductDetailsParams(productDetails, offerToken);
            }
        }
    }
}
