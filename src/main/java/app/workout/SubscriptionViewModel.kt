/*
 * Connects to Play Billing when the view model is created and, once setup answers OK, asks for the
 * four subscription ids and for the user's current subscriptions. The product answer fills
 * listedProducts and pendingPurchase, which the two launchPurchase overloads read, so no purchase
 * flow can start before that answer arrives. Purchases reach acknowledge from two places: the
 * purchases query (at start or on restore) and onPurchasesUpdated after a flow. Only acknowledge
 * writes premium, to AppUtils and to both observable states. onCleared ends the connection.
 */
package app.workout

import android.app.Activity
import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import app.workout.util.AppUtils
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The paywall's view model: connects to Play Billing, lists the app's subscriptions with their
 * prices, launches the purchase flow and, once a purchase is acknowledged, stores premium through
 * AppUtils.setPremium. Premium starts from what AppUtils already stores; nothing here turns it on
 * except an acknowledged purchase.
 */
class SubscriptionViewModel(application: Application) : AndroidViewModel(application), PurchasesUpdatedListener {

    /** Whether the onboarding paywall and the special offer are shown to free users. */
    val paywallEnabled: MutableState<Boolean> = mutableStateOf(true)
    /**
     * Plain Compose state, set to true here and only changed by whoever holds the view model.
     */
    val offerEnabled: MutableState<Boolean> = mutableStateOf(true)

    /** Formatted prices and trial flags of the listed subscriptions ("" until the store answers). */
    val oneMonthPriceData: MutableState<String> = mutableStateOf("")
    /**
     * Trial flag and trial text for the monthly plan; both stay false and "" until the product
     * callback fills them.
     */
    val oneMonthTrialData: MutableState<Boolean> = mutableStateOf(false)
    val oneMonthTrialTextData: MutableState<String> = mutableStateOf("")
    val yearly2024PriceData: MutableState<String> = mutableStateOf("")
    val yearly2025PriceData: MutableState<String> = mutableStateOf("")
    val yearly2025TrialData: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Discounted yearly price, shown as the offer price through offerPrice.
     */
    val superDiscountedPriceData: MutableState<String> = mutableStateOf("")

    /** The special offer: the discounted yearly price against the regular yearly one. */
    val offerPrice: State<String> get() = superDiscountedPriceData
    /**
     * Both getters return the same state objects they name, so a write to the backing field shows
     * up through them at once.
     */
    val originalPrice: State<String> get() = yearly2025PriceData

    /** Premium as Compose state and as a flow; both follow the stored value. */
    val premiumStatus: MutableState<Boolean> = mutableStateOf(AppUtils.isPremium(application))
    /**
     * Seeded from premiumStatus so the flow and the Compose state start equal. Only acknowledge
     * writes either one, and only with true, so nothing here sets premium back to false.
     */
    private val subscribed = MutableStateFlow(premiumStatus.value)
    val isSubscribed: StateFlow<Boolean> = subscribed.asStateFlow()

    /** The discounted yearly subscription, once the store has listed it; null until then. */
    var pendingPurchase: ProductDetails? = null
        /**
         * Only listProduct sets it, and only for "super_discounted_yearly". It stays null if the
         * store's answer does not contain that id.
         */
        private set

    /** Every subscription the store has listed, by product id. */
    private val listedProducts = mutableMapOf<String, ProductDetails>()

    /** The last product-details query sent to the store. */
    var productDetailsParams: QueryProductDetailsParams? = null

    /**
     * setListener(this) sends every purchase-flow result to onPurchasesUpdated. The library
     * requires pending purchases to be enabled before build().
     */
    val billingClient: BillingClient =
        BillingClient.newBuilder(application).enablePendingPurchases().setListener(this).build()

    /** The client purchases are acknowledged through (the same connection). */
    val repository: BillingClient get() = billingClient

    /** Launches the store's purchase flow for a listed subscription. */
    val billing = Billing()

    /**
     * Inner so that it launches on the view model's own billingClient, the client whose listener
     * receives the result.
     */
    inner class Billing {
        fun launch(productDetails: ProductDetails, activity: Activity): BillingResult {
            // Takes the first offer the store lists for the product. A product with no offer
            // details gives a null token.
            val offerToken = productDetails.subscriptionOfferDetails?.firstOrNull()?.offerToken
            val productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .setOfferToken(offerToken)
                .build()
            val flowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(listOf(productParams))
                .build()
            // The returned result only says whether the flow could open. The purchase itself
            // arrives later in onPurchasesUpdated, and the launchPurchase overloads ignore this
            // value.
            return billingClient.launchBillingFlow(activity, flowParams)
        }
    }

    init {
        // startConnection returns before setup ends, so everything that needs the store runs from
        // this callback.
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // On any setup failure no query runs: prices stay "", pendingPurchase and
                // listedProducts stay empty, and both launchPurchase overloads return without
                // doing anything.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    queryProducts()
                    queryPurchases()
                }
            }

            // A disconnect is only received here. Nothing in this class reconnects.
            override fun onBillingServiceDisconnected() {}
        })
    }

    /** Buys the special offer; does nothing until the store has listed it. */
    fun launchPurchase(activity: Activity) {
        // Returns quietly while the store has not yet listed the discounted plan.
        val productDetails = pendingPurchase ?: return
        billing.launch(productDetails, activity)
    }

    /** Buys the paywall's chosen plan; does nothing until the store has listed it. */
    fun launchPurchase(activity: Activity, productId: String) {
        // An id outside PRODUCT_IDS, or one the store did not return, is never in the map, so the
        // call does nothing.
        val productDetails = listedProducts[productId] ?: return
        billing.launch(productDetails, activity)
    }

    /** Asks the store again for the user's subscriptions; a held one is acknowledged as on start. */
    fun restorePurchases() = queryPurchases()

    /**
     * Builds one SUBS product entry per id in PRODUCT_IDS and sends them all in a single details
     * request.
     */
    private fun queryProducts() {
        val products = PRODUCT_IDS.map {
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(it)
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        }
        val params = QueryProductDetailsParams.newBuilder().setProductList(products).build()
        // Stored before the request goes out, so it holds the last query even if that query fails.
        productDetailsParams = params
        // The callback runs only with an OK response. Any other code leaves prices and listed
        // products as they were.
        billingClient.queryProductDetailsAsync(params) { result, details ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                // Prices and trial texts: the first commit's BillingCallbacks (as its view model's
                // setup listener hands it the product details).
                BillingCallbacks(this).onProductDetailsResponse(result, details)
                // Keyed by product id, so a repeated answer replaces earlier details rather than
                // adding entries.
                details.productDetailsList.forEach(::listProduct)
            }
        }
    }

    /** Keeps a listed subscription for the purchase flow; the special offer is the discounted yearly plan. */
    private fun listProduct(details: ProductDetails) {
        listedProducts[details.productId] = details
        // This literal must match the last entry of PRODUCT_IDS, or the special offer never
        // becomes purchasable.
        if (details.productId == "super_discounted_yearly") {
            pendingPurchase = details
        }
    }

    /**
     * Serves both the start-up check and restorePurchases. Every held subscription goes through
     * the same acknowledge path as a new purchase.
     */
    private fun queryPurchases() {
        val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        billingClient.queryPurchasesAsync(params) { result, purchases ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                // An empty list (no subscriptions) changes nothing, so premium keeps its stored
                // value.
                purchases.forEach(::acknowledge)
            }
        }
    }

    /**
     * Receives the outcome of every flow opened on billingClient, because the client was built
     * with this listener.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        // A cancelled or failed flow changes nothing: the user stays as they were.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // The list can be null even with OK, so the safe call skips that case.
            purchases?.forEach(::acknowledge)
        }
    }

    /** Only a completed purchase counts, and only once the store has acknowledged it. */
    private fun acknowledge(purchase: Purchase) {
        // A PENDING purchase is skipped here. It only counts when a later update or query reports
        // it as PURCHASED.
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) return
        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        // The premium write sits inside the acknowledgement callback, so only an OK answer from
        // the store grants premium.
        repository.acknowledgePurchase(params) { result ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                // Stored first so that the preference listeners and later isPremium reads agree
                // with the in-memory states set next.
                AppUtils.setPremium(getApplication<Application>(), true)
                premiumStatus.value = true
                subscribed.value = true
            }
        }
    }

    override fun onCleared() {
        // Releases the store connection when the view model is destroyed. No billing call here is
        // valid after this point.
        billingClient.endConnection()
    }

    companion object {
        /**
         * The store is asked for exactly these ids. Their order does not matter, but each one must
         * match a subscription configured in the Play Console.
         */
        val PRODUCT_IDS = listOf(
            "one_month",
            "2024_new_one_year_plan",
            "2025_one_year_subscription",
            "super_discounted_yearly",
        )
    }
}
