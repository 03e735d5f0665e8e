package app.workout

import android.app.Application
import app.products.ProductDetailsQueryResult
import app.purchases.PurchaseTokenParams
import app.workout.util.AppUtils
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.f
import com.android.billingclient.api.k_2
import com.android.billingclient.api.l_2

/**
 * Receives product-details and purchase results for SubscriptionViewModel and writes prices and
 * premium state into its fields.
 */
class BillingCallbacks(private val viewModel: SubscriptionViewModel) : l_2, k_2 {

    /**
     * Only the four product IDs below are read; any other product is ignored.
     */
    override fun b(
        billingResult: f,
        productDetailsResult: ProductDetailsQueryResult
    ) {
        val yearly2024Price = viewModel.yearly2024PriceData
        val yearly2025Price = viewModel.yearly2025PriceData
        val yearly2025Trial = viewModel.yearly2025TrialData
        val oneMonthTrialText = viewModel.oneMonthTrialTextData
        val oneMonthPrice = viewModel.oneMonthPriceData
        val oneMonthTrial = viewModel.oneMonthTrialData

        productDetailsResult.productDetailsList.forEach { productDetails ->
            val productDetailsList = productDetails.h!!
            if (productDetails.c == "super_discounted_yearly") {
                val formattedPrice =
                    productDetailsList[0].b.G[0].a
                viewModel.superDiscountedPriceData.value = formattedPrice
            }
            if (productDetails.c == "one_month") {
                // A single G entry means no trial, and that entry's text is the price. Otherwise
                // index 1 gives the price and the trial flag is set.
                if (productDetailsList[0].b.G.size == 1) {
                    val priceForFreeMonth =
                        productDetailsList[0].b.G[0].a
                    oneMonthTrial.value = false
                    oneMonthPrice.value = priceForFreeMonth
                    oneMonthTrialText.value = ""
                } else {
                    val priceForFreeMonth =
                        productDetailsList[0].b.G[1].a
                    oneMonthTrial.value = true
                    val trialText =
                        "Try free for 3 days and then pay just $priceForFreeMonth.  \nCancel anytime during the free trial."
                    oneMonthTrialText.value = trialText
                    oneMonthPrice.value = priceForFreeMonth
                }
            }
            if (productDetails.c == "2025_one_year_subscription") {
                if (productDetailsList[0].b.G.size == 1) {
                    val priceForFreeMonth =
                        productDetailsList[0].b.G[0].a
                    yearly2025Trial.value = false
                    yearly2025Price.value = priceForFreeMonth
                } else {
                    val priceForFreeMonth =
                        productDetailsList[0].b.G[1].a
                    yearly2025Trial.value = true
                    yearly2025Price.value = priceForFreeMonth
                }
            }
            if (productDetails.c == "2024_new_one_year_plan") {
                if (productDetailsList[0].b.G.size == 1) {
                    val priceForFreeMonth =
                        productDetailsList[0].b.G[0].a
                    yearly2024Price.value = priceForFreeMonth
                } else {
                    // Reads the third entry, so whenever G has more than one entry it needs at
                    // least three.
                    val priceForFreeMonth =
                        productDetailsList[0].b.G[2].a
                    yearly2024Price.value = priceForFreeMonth
                }
            }
        }
    }

    /**
     * Does nothing unless billingResult.a is 0. Each purchase's token is passed to repository.a
     * with a fresh BillingCallbacks.
     */
    override fun e(billingResult: f, list: List<Purchase?>?) {
        if (billingResult.a == 0) {
            if (list != null) {
                for (purchase in list) {
                    // Prefers "token" and falls back to "purchaseToken". A null list element
                    // throws at the !!.
                    val token = purchase!!.c.optString("token", purchase.c.optString("purchaseToken"))
                                                    ?: throw IllegalArgumentException(
                                "Purchase token must be set"
                            )
                    val purchaseParams = PurchaseTokenParams(3)
                    purchaseParams.purchaseToken = token
                    viewModel.repository.a(purchaseParams, BillingCallbacks(viewModel))
                }
            }
        }
    }

    /**
     * Sets premium in both the stored app state and premiumStatus, only when billingResult.a is 0.
     */
    fun a(billingResult: f)  {
        if (billingResult.a == 0) {
            AppUtils.setPremium(viewModel.getApplication<Application>(), true)
            viewModel.premiumStatus.value = true
        }
    }
}
