/*
 * STAND-IN for Google Play Billing (com.android.billingclient:billing), which no registry here
 * serves. Only the members the app calls. Billing answers unpaid: no purchases are held.
 */
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A subscription as the store lists it: its id and one base-plan offer of pricing phases. */
public final class ProductDetails {
    private final String productId;
    private final String productType;
    private final List<SubscriptionOfferDetails> offers;

    ProductDetails(String productId, String productType, List<SubscriptionOfferDetails> offers) {
        this.productId = productId;
        this.productType = productType;
        this.offers = offers;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return offers;
    }

    public static final class SubscriptionOfferDetails {
        private final String offerToken;
        private final PricingPhases pricingPhases;

        SubscriptionOfferDetails(String offerToken, List<PricingPhase> phases) {
            this.offerToken = offerToken;
            this.pricingPhases = new PricingPhases(phases);
        }

        public String getOfferToken() {
            return offerToken;
        }

        public PricingPhases getPricingPhases() {
            return pricingPhases;
        }
    }

    public static final class PricingPhases {
        private final List<PricingPhase> list;

        PricingPhases(List<PricingPhase> list) {
            this.list = Collections.unmodifiableList(new ArrayList<>(list));
        }

        public List<PricingPhase> getPricingPhaseList() {
            return list;
        }
    }

    public static final class PricingPhase {
        private final String formattedPrice;
        private final long priceAmountMicros;
        private final String billingPeriod;

        PricingPhase(String formattedPrice, long priceAmountMicros, String billingPeriod) {
            this.formattedPrice = formattedPrice;
            this.priceAmountMicros = priceAmountMicros;
            this.billingPeriod = billingPeriod;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }

        public long getPriceAmountMicros() {
            return priceAmountMicros;
        }

        public String getBillingPeriod() {
            return billingPeriod;
        }

        /**
         * Always USD here, whatever the phase, unlike the library, which gives the ISO 4217 code
         * of the price's currency.
         */
        public String getPriceCurrencyCode() {
            return "USD";
        }
    }
}
