/*
 * Handles Play Billing callbacks for a SubscriptionViewModel. A product details query fills the
 * view model's price and trial holders, and a successful purchase update sends an acknowledgement
 * through viewModel.repository. A successful acknowledgement then marks the user premium. Each
 * acknowledgement gets a new BillingCallbacks on the same view model, so control runs query, then
 * purchase, then acknowledge, then premium. All state lives in the view model's value holders;
 * this class keeps only the view model reference.
 */
package app.workout

import android.app.Application
import app.workout.util.AppUtils
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsResult

class BillingCallbacks(private val viewModel: SubscriptionViewModel) : ProductDetailsResponseListener, PurchasesUpdatedListener,
    AcknowledgePurchaseResponseListener {

    /**
     * billingResult is not read, so whatever productDetailsList holds is applied. Each product
     * updates only the holders for its own id, and ids other than the four below change nothing.
     */
    override fun onProductDetailsResponse(
        billingResult: BillingResult,
        productDetailsResult: QueryProductDetailsResult
    ) {
        val yearly2024Price = viewModel.yearly2024PriceData
        val yearly2025Price = viewModel.yearly2025PriceData
        val yearly2025Trial = viewModel.yearly2025TrialData
        val oneMonthTrialText = viewModel.oneMonthTrialTextData
        val oneMonthPrice = viewModel.oneMonthPriceData
        val oneMonthTrial = viewModel.oneMonthTrialData

        productDetailsResult.productDetailsList.forEach { productDetails ->
            val productDetailsList = productDetails.subscriptionOfferDetails!!
            if (productDetails.productId == "super_discounted_yearly") {
                // Takes the first phase's text whatever the phase count, so with an introductory
                // phase this shows that phase's price.
                val formattedPrice =
                    productDetailsList[0].pricingPhases.pricingPhaseList[0].formattedPrice
                viewModel.superDiscountedPriceData.value = formattedPrice
            }
            if (productDetails.productId == "one_month") {
                // A single pricing phase means no trial, and that entry's text is the price. Otherwise
                // index 1 gives the price and the trial flag is set.
                if (productDetailsList[0].pricingPhases.pricingPhaseList.size == 1) {
                    val priceForFreeMonth =
                        productDetailsList[0].pricingPhases.pricingPhaseList[0].formattedPrice
                    oneMonthTrial.value = false
                    oneMonthPrice.value = priceForFreeMonth
                    // The empty text replaces any trial wording set by an earlier response.
                    oneMonthTrialText.value = ""
                } else {
                    // Example: phases [free trial, "$9.99"] give size 2, so index 1 yields
                    // "$9.99", oneMonthTrial becomes true and the trial text names $9.99.
                    val priceForFreeMonth =
                        productDetailsList[0].pricingPhases.pricingPhaseList[1].formattedPrice
                    oneMonthTrial.value = true
                    // The three-day length is fixed wording and is not read from the trial phase.
                    val trialText =
                        "Try free for 3 days and then pay just $priceForFreeMonth.  \nCancel anytime during the free trial."
                    oneMonthTrialText.value = trialText
                    oneMonthPrice.value = priceForFreeMonth
                }
            }
            // Follows the same phase rule as one_month but sets only the trial flag and price,
            // with no trial text.
            if (productDetails.productId == "2025_one_year_subscription") {
                if (productDetailsList[0].pricingPhases.pricingPhaseList.size == 1) {
                    val priceForFreeMonth =
                        productDetailsList[0].pricingPhases.pricingPhaseList[0].formattedPrice
                    yearly2025Trial.value = false
                    yearly2025Price.value = priceForFreeMonth
                } else {
                    val priceForFreeMonth =
                        productDetailsList[0].pricingPhases.pricingPhaseList[1].formattedPrice
                    yearly2025Trial.value = true
                    yearly2025Price.value = priceForFreeMonth
                }
            }
            // Only the price is set for this plan; it has no trial flag.
            if (productDetails.productId == "2024_new_one_year_plan") {
                if (productDetailsList[0].pricingPhases.pricingPhaseList.size == 1) {
                    val priceForFreeMonth =
                        productDetailsList[0].pricingPhases.pricingPhaseList[0].formattedPrice
                    yearly2024Price.value = priceForFreeMonth
                } else {
                    // Reads the third entry, so whenever there is more than one phase it needs at
                    // least three.
                    val priceForFreeMonth =
                        productDetailsList[0].pricingPhases.pricingPhaseList[2].formattedPrice
                    yearly2024Price.value = priceForFreeMonth
                }
            }
        }
    }

    /**
     * Does nothing unless billingResult.responseCode is 0. Each purchase's token is passed to repository.acknowledgePurchase
     * with a fresh BillingCallbacks.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, list: List<Purchase>?) {
        if (billingResult.responseCode == 0) {
            // An OK result with a null list acknowledges nothing.
            if (list != null) {
                for (purchase in list) {
                    // getPurchaseToken prefers "token" and falls back to "purchaseToken". A null
                    // list element throws at the !!.
                    val token = purchase!!.purchaseToken
                    val purchaseParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(token).build()
                    // The result reaches onAcknowledgePurchaseResponse on the new instance, which
                    // shares this view model, so premium is set only once acknowledgement returns
                    // code 0.
                    viewModel.repository.acknowledgePurchase(purchaseParams, BillingCallbacks(viewModel))
                }
            }
        }
    }

    /**
     * Sets premium in both the stored app state and premiumStatus, only when billingResult.responseCode is 0.
     */
    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult)  {
        if (billingResult.responseCode == 0) {
            // The stored flag is written through the Application context before premiumStatus
            // notifies observers.
            AppUtils.setPremium(viewModel.getApplication<Application>(), true)
            viewModel.premiumStatus.value = true
        }
    }
}
