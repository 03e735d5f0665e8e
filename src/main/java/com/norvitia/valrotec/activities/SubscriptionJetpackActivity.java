/*
 * Hosts a Compose subscription screen backed by Google Play Billing and a rewarded ad. onCreate
 * sets the content, builds the billing client with its purchase listener, starts the connection
 * and begins loading the ad; onResume then queries existing subscriptions on every return to the
 * screen. The callback and content classes receive this activity, giving them its public fields
 * and Compose state.
 */
package com.norvitia.valrotec.activities;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;

import com.google.android.gms.ads.AdRequest;

import android.os.Bundle;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryPurchasesParams;
import com.norvitia.valrotec.R;

import kotlin.jvm.functions.Function2;
import com.google.android.gms.ads.rewarded.RewardedAd;

import subscription.AdLoadListener;
import subscription.BillingStateListener;
import subscription.SubscriptionCallback;
import subscription.SubscriptionContent;

public final class SubscriptionJetpackActivity extends ComponentActivity {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Built in onCreate; onResume and handlePurchase use it directly, so they depend on onCreate
     * having run first.
     */
    public BillingClient billingClient;
    public RewardedAd rewardedAd;
    public ProductDetails adHelper;
    /**
     * Within this class it is only read, in onDestroy, to decide whether to show the premium
     * toast.
     */
    public boolean premium;

    /**
     * Compose redraws whatever reads these holders when they change; with structural equality,
     * assigning an equal string triggers no update.
     */
    public final MutableState<String> title = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState<String> price = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState<String> period = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState<String> description = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState<String> currency = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());

    {
        // A state R8 left unread.
        SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
    }

    public String selectedPlan = "one_month";
    public final MutableState<String> errorMessage = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState<Boolean> loading = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState<String> product = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState<Boolean> purchased = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());

    // Consumes the given purchase using its token
    public final void handlePurchase(final Purchase purchase) {
        String pur = purchase.getPurchaseToken();

        // A purchase without a token cannot be consumed, so this fails fast instead of building
        // invalid ConsumeParams.
        if (pur == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        }

        // Consume purchase:
        ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(pur).build();
        // Consumption is asynchronous; its result goes to the SubscriptionCallback, not back to
        // this method.
        billingClient.consumeAsync(consumeParams, new SubscriptionCallback(this, 4));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // SubscriptionContent receives this activity, so the UI it draws can read the state
        // holders above.
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-1510438271, true, new SubscriptionContent(this, 1)));

        // initialize billing client
        billingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener(new SubscriptionCallback(this, 1)).build();
        // Setup is asynchronous; BillingStateListener is told when the client connects or
        // disconnects.
        billingClient.startConnection(new BillingStateListener(this));

        //Ads here

        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // The ad loads in the background; AdLoadListener receives the loaded RewardedAd or the
        // failure.
        RewardedAd.load(
                this,
                getString(R.string.subscription_activity_rewarded_ad_id),
                adRequest,
                new AdLoadListener(this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (premium) {
            Toast.makeText(this, getString(R.string.you_are_a_premium_user), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Query the user's existing subscription purchases
        BillingClient bc = billingClient;
        QueryPurchasesParams.Builder params = QueryPurchasesParams.newBuilder().setProductType("subs");

        // Runs on every resume and asks only for "subs" purchases, so subscription changes made
        // while away are picked up; results arrive asynchronously in a SubscriptionCallback.
        bc.queryPurchasesAsync(params.build(), new SubscriptionCallback(this, 0));
    }
}
