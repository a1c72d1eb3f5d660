/*
 * Shows the one-month subscription offer and runs its purchase through Google Play Billing. When
 * the view is created, it logs an analytics event, builds a billing client wired to
 * purchasesUpdatedListener, and starts the connection. Once setup succeeds, processPurchases loads
 * the product details and fills in the price and a language-specific HTML description. Tapping
 * purchase fetches the details again and launches the billing flow. Results come back to the
 * listener, which acknowledges purchased items; for the monthly product it logs a purchase event,
 * stores a subscribed flag, calls reload and closes the sheet.
 */
package com.jaltevik.athaan.ui.main.settings.mainsettings.subscription

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails
import com.google.firebase.analytics.FirebaseAnalytics
import com.jaltevik.athaan.R
import com.jaltevik.athaan.databinding.BottomSheetSubscriptionBinding
import com.jaltevik.athaan.uiutils.bindingadapters.TextBindingAdapters
import com.jaltevik.athaan.uiutils.click
import com.jaltevik.athaan.util.managers.PrefsManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Bottom sheet that shows the monthly subscription offer and handles its purchase
 * through Google Play Billing.
 */
@AndroidEntryPoint
class SubscriptionBottomSheet(
    private val reload: () -> Unit = {}
) : Hilt_SubscriptionBottomSheet<BottomSheetSubscriptionBinding>() {

    // Assigned in onViewCreated before any connection, query or click handler can use it; as a
    // lateinit it throws if read before then.
    private lateinit var billingClient: BillingClient
    override val bindingVariable: Int = 0
    override val layoutId: Int = R.layout.bottom_sheet_subscription
    private val subscriptionViewModel: SubscriptionViewModel by viewModels()
    // Exposes the same view model to the base class; processPurchases reads the language from it.
    override val viewModel: SubscriptionViewModel
        get() = subscriptionViewModel


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logged every time the sheet's view is created, before billing setup, so it counts
        // openings rather than successful loads.
        FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_open_subscription", null)
        // Initialize the billing client
        val pendingPurchasesParams =
            PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()
        // The listener is a property set during construction, so it already exists here even
        // though it is declared further down; it must be attached at build time for purchase
        // results to reach it.
        billingClient = BillingClient.newBuilder(requireContext())
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases(pendingPurchasesParams)
            .build()

        initClicks()
        // Start the purchase process
        startPurchase()

    }
    private fun initClicks(){
        binding.closeBtn.click {
            dismiss()
        }
        binding.purchaseBtn.click {
            // Runs on the view's lifecycle scope, so the query is cancelled if the view is
            // destroyed while it waits.
            viewLifecycleOwner.lifecycleScope.launch {
                val productDetails = queryProductDetails()
                // A null result (failed query or no matching product) means the tap does nothing
                // the user can see; the error is only logged.
                if (productDetails != null) {
                    launchPurchaseFlow(productDetails)
                }
            }
        }
        binding.privacyPolicyBtn.click {
            openLinkInBrowser("https://app-host.example/policies/privacy/")
        }
        binding.termUseBtn.click {
            openLinkInBrowser("https://app-host.example/policies/terms/")
        }
    }


    // Looks up the single monthly subscription product and returns its details, or null on any
    // non-OK response.
    suspend fun queryProductDetails(): ProductDetails? {
        val productList = listOf(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId("com.jaltevik.athaan.subs.one_month")
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        )
        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
            .setProductList(productList)
            .build()

        // The suspending query runs on the IO dispatcher and resumes here with both the response
        // code and the list.
        val result = withContext(Dispatchers.IO) {
            billingClient.queryProductDetails(queryProductDetailsParams)
        }

        return if (result.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // Product details are available
            result.productDetailsList?.firstOrNull()
        } else {
            Log.v("TAG", "Error querying product details: ${result.billingResult.debugMessage}")
            null
        }
    }


    // Sorts each billing result into three outcomes: user cancelled, success with a purchase list,
    // or anything else, which includes OK with a null list.
    private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
        when {
            // User canceled the purchase, do nothing
            billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED -> {
                Timber.e("User canceled the purchase flow.")
            }
            // Purchase successful and not null
            billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null -> {

                // handlePurchase suspends, so the purchases are handled one after another, in list
                // order, inside a single coroutine.
                lifecycleScope.launch {
                    for (purchase in purchases) {
                        handlePurchase(purchase)
                    }
                }
            }

            // Any other response code indicates an error
            else -> {
                Timber.e("Error in purchase flow: ${billingResult.debugMessage}")
            }
        }
    }

    // The connection is asynchronous; the result arrives at onBillingSetupFinished on the listener
    // below.
    private fun startPurchase() {
        Timber.d("Starting purchase process")
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // Billing client setup finished successfully
                    Log.v("TAG", "Billing client setup finished successfully")
                    // Load the product details to show the price and description

                    viewLifecycleOwner.lifecycleScope.launch {
                        // Only a successful setup loads the price and description; on failure the
                        // sheet keeps its layout defaults.
                        processPurchases()
                    }
                } else {
                    Log.v("TAG", "Error setting up billing client: ${billingResult.debugMessage}")
                }
            }

            override fun onBillingServiceDisconnected() {
                // No reconnect is attempted here, and later queries reuse the same client.
                Log.v("TAG", "Billing service disconnected")
            }
        })
    }

    // Despite its name, this fetches the same product as queryProductDetails and fills the price
    // and description; it does not read existing purchases.
    suspend fun processPurchases() {
        Timber.d("Processing purchases")
        val productList = listOf(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId("com.jaltevik.athaan.subs.one_month")
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        )

        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
            .setProductList(productList)
            .build()

        val result = withContext(Dispatchers.IO) {
            billingClient.queryProductDetails(queryProductDetailsParams)
        }

        if (result.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // Product details are available
            val productDetails = result.productDetailsList?.firstOrNull()
            if (productDetails != null) {
                Log.v("TAG", "processPurchases: " + productDetails)
                // Takes the first offer's first pricing phase; an empty offer or phase list
                // throws, and a null anywhere in the chain produces the text "null".
                binding.priceText.text = productDetails.subscriptionOfferDetails?.get(0)
                    ?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice.toString()

                var desc = ""
                // Only "ar" picks the Arabic asset; any other value picks the English one.
                if (subscriptionViewModel.getLanguage() == "ar") {
                    desc =
                        readHtmlFileFromAssets("ar_removeAds.html")
                }else{
                    desc =
                        readHtmlFileFromAssets("en_removeAds.html")

                }
               // parseHTMLAndSetText is an extension defined inside TextBindingAdapters, which is
               // why it is called within with(...).
               with(TextBindingAdapters) { binding.descText.parseHTMLAndSetText(desc) }
               // Put the formatted price in place of the "XXX" placeholder
               binding.descText.text = binding.descText.text.toString().replace("XXX",""+productDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice.toString())
            } else {
                Log.v("TAG", "Product details not found")
            }
        } else {
            Log.v("TAG", "Error querying product details: ${result.billingResult.debugMessage}")
        }
    }

    // Reads the whole asset into memory; use closes the reader, and a missing file throws from
    // open.
    private fun readHtmlFileFromAssets(fileName: String): String {
        return requireContext().assets.open(fileName).bufferedReader().use { it.readText() }
    }

    // Uses the token of the first subscription offer; the list holds one entry for this single
    // product.
    fun launchPurchaseFlow(productDetails: ProductDetails) {
        Log.v("TAG", "Launching purchase flow for product: ${productDetails.name}")
        val productDetailsParamsList = listOf(
            productDetails.subscriptionOfferDetails?.firstOrNull()?.offerToken?.let { offerToken ->
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails)
                    .setOfferToken(offerToken)
                    .build()
            }
        )
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .build()
        // Returns once the Play UI is launched; the purchase outcome arrives later at
        // purchasesUpdatedListener, not in this result.
        val responseCode = billingClient.launchBillingFlow(requireActivity(), billingFlowParams)
        Log.v("TAG", "Billing flow launched: ${responseCode.responseCode}")
    }

    // Only purchases in the PURCHASED state are acknowledged; any other state is skipped without
    // logging.
    suspend fun handlePurchase(purchase: Purchase) {
        // Handle the purchase
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            Log.v("TAG", "Handling purchase: ${purchase.orderId}")
            // Acknowledge the purchase
            val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()

            // Wraps the call that registers the acknowledgement; its outcome is handled in the
            // callback lambda.
            withContext(Dispatchers.IO) {
                billingClient.acknowledgePurchase(
                    acknowledgePurchaseParams
                ) { billingResult ->
                    when {
                        billingResult.responseCode == BillingClient.BillingResponseCode.OK -> {

                            // A purchase with no product id ends the callback without setting the
                            // flag or closing the sheet.
                            val productId = purchase.products.firstOrNull() ?: return@acknowledgePurchase
                            when (productId) {
                                "com.jaltevik.athaan.subs.one_month" -> {
                                    // Handle the purchase of monthly subscription
                                    val (itemName, itemPrice) = "Premium Monthly Subscription" to 1.99
                                    val params = Bundle().apply {
                                        putString("transaction_id", purchase.orderId)
                                        putString("item_id", productId)
                                        putString("item_name", itemName)
                                        putString("item_category", "subscription")
                                        putString("currency", "USD")
                                        putDouble("price", itemPrice)
                                        putDouble("value", itemPrice)
                                    }
                                    // Uses the analytics "purchase" event, with transaction_id,
                                    // currency and value parameters.
                                    FirebaseAnalytics.getInstance(requireContext()).logEvent("purchase", params)
                                }
                                else -> {
                                    // Other products are ignored
                                    return@acknowledgePurchase
                                }
                            }
                            Log.e("dssaaaaa", "Purchase acknowledged successfully")

                            // Reached only for the monthly product after an OK acknowledgement;
                            // stores true under "SUBSCRIBED".
                            PrefsManager.set("SUBSCRIBED",true)

                            // Runs the caller's callback (a no-op by default) before the sheet
                            // closes.
                            reload()
                            dismiss()

                        }
                        else -> {
                            // The failure is only logged; the sheet stays open and shows the user
                            // no message.
                            Log.v(
                                "TAG",
                                "Error acknowledging purchase: ${billingResult.debugMessage}"
                            )
                        }
                    }
                }

            }
        }
    }


    /**
     * Opens a link in the device's default web browser.
     * If the link cannot be opened (e.g., no browser installed), prints the stack trace.
     *
     * @param link The URL to open in the browser.
     */
    private fun openLinkInBrowser(link: String) {
        // Any exception, such as no app able to handle the view intent, is caught; the click event
        // is logged only if startActivity returns normally.
        try {
            // Create an intent to open the link in the default browser
            val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse(link))

            // Launch the intent to open the browser
            startActivity(webIntent)
            FirebaseAnalytics.getInstance(requireContext()).logEvent("action_click_link", null)

        } catch (e: Exception) {
            e.printStackTrace() // Log the exception for debugging purposes
        }
    }

    // newInstance passes the callback that runs after a successful, acknowledged monthly purchase.
    companion object {
        /**
         * Factory method to create a new instance of [SubscriptionBottomSheet].
         *
         * @return A new instance of [SubscriptionBottomSheet].
         */
        fun newInstance(reload: () -> Unit) = SubscriptionBottomSheet(reload)
    }

}
