package com.norvitia.valrotec.activities;

import activity.BaseComposeActivity;

import adconfig.AdRequestConfig;

import adrequest.AdLoadRequest;

import android.os.Bundle;
import android.widget.Toast;

import billing.BillingConnection;
import billing.BillingDetails;

import billingparams.BillingParams;

import billingquery.PurchaseQuery;

import com.android.billingclient.api.Purchase;
import com.norvitia.valrotec.R;
import com.google.android.gms.internal.ads.pq;

import compose.ComposableBlock;
import compose.ComposableDefaults;

import content.ContentSetter;

import org.json.JSONObject;

import runtime.EqualityPolicy;
import runtime.StateHolder;

import state.StateFactory;

import subscription.AdLoadListener;
import subscription.BillingStateListener;
import subscription.SubscriptionCallback;
import subscription.SubscriptionContent;

/**
 * Subscription screen. It connects billing and loads a rewarded ad on create, then re-queries
 * subscription purchases on every resume.
 */
public final class SubscriptionJetpackActivity extends BaseComposeActivity {
    public static final int DEFAULT_VALUE = 0;

    public BillingConnection billingClient;
    public pq rewardedAd;
    public BillingDetails adHelper;
    public boolean premium;

    /**
     * Observable UI state read by the composed content. Each value starts as an empty string.
     */
    public final StateHolder title = StateFactory.mutableState("", EqualityPolicy.DEFAULT);
    public final StateHolder price = StateFactory.mutableState("", EqualityPolicy.DEFAULT);
    public final StateHolder period = StateFactory.mutableState("", EqualityPolicy.DEFAULT);
    public final StateHolder description = StateFactory.mutableState("", EqualityPolicy.DEFAULT);
    public final StateHolder currency = StateFactory.mutableState("", EqualityPolicy.DEFAULT);

    {
        StateFactory.stateOf(false);
    }

    /**
     * Plan used when the user has not chosen one.
     */
    public String selectedPlan = "one_month";
    public final StateHolder errorMessage = StateFactory.mutableState("", EqualityPolicy.DEFAULT);
    public final StateHolder loading = StateFactory.mutableState(false, EqualityPolicy.DEFAULT);
    public final StateHolder product = StateFactory.mutableState("", EqualityPolicy.DEFAULT);
    public final StateHolder purchased = StateFactory.mutableState(false, EqualityPolicy.DEFAULT);

    // Consumes the given purchase using its token
    public final void handlePurchase(final Purchase purchase) {
        JSONObject jo = purchase.c;
        // An absent "token" key falls back to "purchaseToken". When both keys are absent, the
        // result is an empty string, not null.
        String pur = jo.optString("token", jo.optString("purchaseToken"));

        if (pur == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        }

        // Consume purchase:
        BillingParams consumeParams = new BillingParams();
        consumeParams.value = pur;
        billingClient.consume(consumeParams, new SubscriptionCallback(this, 4));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Object defaults = ComposableDefaults.DEFAULT;
        ContentSetter.setContent(this, new ComposableBlock(-1510438271, new SubscriptionContent(this, 1), true));

        // initialize billing client
        billingClient = new BillingConnection(this, new SubscriptionCallback(this, 1));
        // billingClient is assigned here, and onCreate always runs before onResume, so the query
        // in onResume has a client to use.
        billingClient.startConnection(new BillingStateListener(this));

        //Ads here

        // Create an ad request.
        AdLoadRequest adRequest =
                new AdLoadRequest(
                        new AdRequestConfig(11));

        // The rewarded ad unit id comes from string resources, and AdLoadListener receives the
        // load result.
        pq.a(
                this,
                getString(R.string.subscription_activity_rewarded_ad_id),
                adRequest,
                new AdLoadListener(this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The premium notice is shown only as the screen is left.
        if (premium) {
            Toast.makeText(this, getString(R.string.you_are_a_premium_user), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Query the user's existing subscription purchases
        BillingConnection bc = billingClient;
        BillingParams params = new BillingParams();
        // "subs" limits the query to subscription purchases, not one-time products.
        params.value = "subs";

        // This runs on every resume, so purchases made or changed while the screen was away are
        // picked up.
        bc.queryPurchases(new PurchaseQuery(params), new SubscriptionCallback(this, 0));
    }
}
