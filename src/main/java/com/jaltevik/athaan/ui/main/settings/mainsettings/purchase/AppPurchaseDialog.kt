/*
 * A dialog that sells one monthly subscription through Google Play Billing. On view creation it
 * builds a billing client whose purchase listener is a property of this class. Tapping the
 * purchase button connects, queries the subscription's details and launches the billing flow. Play
 * reports the outcome to that listener. It starts a coroutine per purchase to acknowledge it, log
 * a Firebase purchase event, store a subscribed flag, call the caller's refresh callback and close
 * the dialog.
 */
package com.jaltevik.athaan.ui.main.settings.mainsettings.purchase

import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.View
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
import com.jaltevik.athaan.base.BaseDialog
import com.jaltevik.athaan.base.BaseViewModel
import com.jaltevik.athaan.databinding.DialogAppPurchaseBinding
import com.jaltevik.athaan.uiutils.click
import com.jaltevik.athaan.util.managers.PrefsManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * The reload callback defaults to a no-op and lets the opener refresh its own state; it runs on
 * every dismissal, whether from "remind later" or after a purchase.
 */
class AppPurchaseDialog(private val reload: () -> Unit = {}) :
    BaseDialog<DialogAppPurchaseBinding>() {

    override fun onDismiss(dialog: DialogInterface) {
        reload()
        super.onDismiss(dialog)
        Log.v("TAG", "Dialog dismissed.")
    }

    override val bindingVariable: Int = 0

    override val layoutId: Int = R.layout.dialog_app_purchase

    // No view model is bound to this dialog, so the base class gets null here.
    override val viewModel: BaseViewModel? = null

    // Assigned in onViewCreated before initClicks wires the button, so startPurchase never reaches
    // it unassigned.
    private lateinit var billingClient: BillingClient

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_open_app_purchase", null)

        // The Play Billing library requires pending purchases to be enabled before the client can
        // be built.
        val pendingPurchasesParams =
            PendingPurchasesParams.newBuilder()
                .enableOneTimeProducts()
                .build()

        // purchasesUpdatedListener is declared further down, but property initializers run at
        // construction, long before onViewCreated, so it is already set here.
        billingClient = BillingClient.newBuilder(requireContext())
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases(pendingPurchasesParams)
            .build()
        initClicks()
    }

    private fun initClicks() {
        with(binding) {
            purchaseBtn.click { startPurchase() }
            remindLater.click { dismiss() }
        }
    }

    private fun startPurchase() {
        Timber.d("Starting purchase process")
        // Start the billing process
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // The billing client is ready, you can query products here
                    Log.v("TAG", "Billing client setup finished successfully")
                    // Tied to the view's lifecycle, so the query is cancelled if the dialog's view
                    // is destroyed first.
                    viewLifecycleOwner.lifecycleScope.launch {
                        processPurchases()
                    }
                } else {
                    Log.v("TAG", "Error setting up billing client: ${billingResult.debugMessage}")
                }
            }

            // A disconnect is only logged; the next tap on the purchase button connects again.
            override fun onBillingServiceDisconnected() {
                Log.v("TAG", "Billing service disconnected")
            }
        })
    }

    suspend fun processPurchases() {
        Timber.d("Processing purchases")
        val product = QueryProductDetailsParams.Product.newBuilder()
            .setProductId("com.jaltevik.athaan.subs.one_month")
            .setProductType(BillingClient.ProductType.SUBS)
            .build()

        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(listOf(product))
            .build()

        // queryProductDetails is the library's suspending extension, run on the IO dispatcher so
        // the caller's coroutine just waits for the result.
        val productDetailsResult =
            withContext(Dispatchers.IO) { billingClient.queryProductDetails(params) }

        if (productDetailsResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // Only the first returned product is used; a null or empty list ends the flow with a
            // log line.
            productDetailsResult.productDetailsList?.firstOrNull()?.let { productDetails ->
                Log.v("TAG", "Product details retrieved successfully: ${productDetails.name}")
                launchPurchaseFlow(productDetails)
            } ?: Log.v("TAG", "Product details not found")
        } else {
            Log.v("TAG", "Error querying product details: ${productDetailsResult.billingResult.debugMessage}")
        }
    }

    private fun launchPurchaseFlow(productDetails: ProductDetails) {

        Log.v("TAG", "Launching purchase flow for product: ${productDetails.name}")

        // Subscription purchases need an offer token, taken here from the product's first listed
        // offer.
        val offerToken = productDetails.subscriptionOfferDetails?.firstOrNull()?.offerToken

        val productDetailsParamsList = listOf(
            offerToken?.let {
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails)
                    .setOfferToken(it)
                    .build()
            }
        )

        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .build()

        // This result only says whether the purchase screen opened; the actual outcome arrives
        // later in purchasesUpdatedListener.
        val billingResult = billingClient.launchBillingFlow(requireActivity(), billingFlowParams)
        Log.v("TAG", "Billing flow launched: ${billingResult.responseCode}")
    }

    // Invoked by the billing library whenever purchases change. Purchases are handled only when
    // the response is OK and a list is present. Cancellation and every other code are just logged.
    private val purchasesUpdatedListener =
        PurchasesUpdatedListener { billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                for (purchase in purchases) {
                    // One coroutine per purchase, so several purchases in one update are
                    // acknowledged independently.
                    viewLifecycleOwner.lifecycleScope.launch {
                        handlePurchase(purchase)
                    }
                }
            } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                Timber.e("User canceled the purchase flow.")
            } else {
                Timber.e("Error in purchase flow: ${billingResult.debugMessage}")
            }
        }

    // Only purchases in the PURCHASED state are handled; pending ones fall through untouched.
    suspend fun handlePurchase(purchase: Purchase) {
        // Acknowledge a completed purchase, log it and mark the user as subscribed
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            Log.v("TAG", "Handling purchase: ${purchase.orderId}")
            val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()
            // This uses the callback form of acknowledgePurchase, so withContext returns as soon
            // as the request is sent. The steps below run later in the callback.
            withContext(Dispatchers.IO) {
                billingClient.acknowledgePurchase(acknowledgePurchaseParams) { billingResult ->
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        // Only the first product of the purchase is checked, and it must be the
                        // monthly subscription id queried in processPurchases.
                        purchase.products.firstOrNull()?.let { productId ->
                            if (productId == "com.jaltevik.athaan.subs.one_month") {
                                // The logged name and price are fixed values here, not the price
                                // Play actually charged.
                                val (itemName, priceValue) = "Premium Monthly Subscription" to 1.99

                                val params = Bundle().apply {
                                    putString(FirebaseAnalytics.Param.TRANSACTION_ID, purchase.orderId)
                                    putString(FirebaseAnalytics.Param.ITEM_ID, productId)
                                    putString(FirebaseAnalytics.Param.ITEM_NAME, itemName)
                                    putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "subscription")
                                    putString(FirebaseAnalytics.Param.CURRENCY, "USD")
                                    putDouble(FirebaseAnalytics.Param.PRICE, priceValue)
                                    putDouble(FirebaseAnalytics.Param.VALUE, priceValue)
                                }
                                FirebaseAnalytics.getInstance(requireContext())
                                    .logEvent(FirebaseAnalytics.Event.PURCHASE, params)
                                Log.e("dssaaaaa", "Purchase acknowledged successfully")
                                // Persists the subscription so other screens can read the
                                // SUBSCRIBED flag from PrefsManager.
                                PrefsManager.set("SUBSCRIBED", true )
                                // reload runs here and again from onDismiss when dismiss closes
                                // the dialog.
                                reload()
                                dismiss()
                            }
                        }
                    }
                }
            }
        }
    }
}
