/*
 * Shows the subscription screen, where two cards choose between a monthly and a yearly plan, a
 * button plays a rewarded ad and a close button leaves. onCreate starts loading the ad, wires card
 * and checkbox listeners that keep selectedPlan and the card highlights in step, then builds a
 * BillingClient and starts its connection. Successful purchase updates are acknowledged by token,
 * and each onResume queries subscriptions; both send their results to listener classes that get
 * this activity. An earned reward sets isPremium and finishes the activity, and onDestroy then
 * shows a toast.
 */
package com.norvitia.valrotec.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import androidx.core.content.res.ResourcesCompat;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.norvitia.valrotec.R;

import java.util.List;


import callbacks.AcknowledgeListener;
import callbacks.BillingSetupListener;
import callbacks.PurchasesQueryListener;
import callbacks.RewardedAdContentCallback;

public class SubscriptionActivity extends androidx.appcompat.app.AppCompatActivity {

    public static final int NO_FLAGS = 0;
    /**
     * Plan id chosen by the cards: "one_month" by default, matching the monthly card that onCreate
     * checks, or "one_year_subscription".
     */
    public String selectedPlan = "one_month";
    public BillingClient billingClient;

    public TextView monthlyPrice;
    public TextView yearlyPrice;
    /**
     * Null until the asynchronous load succeeds, and null again after a failed load;
     * RewardButtonListener checks it before showing the ad.
     */
    public RewardedAd rewardedAd;
    /**
     * Set to true by RewardAdCallback just before it finishes the activity; read in onDestroy.
     */
    public boolean isPremium = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_subscription);

        // Load rewarded ad
        String adUnitId = "YOUR_REWARDED_AD_UNIT_ID";

        AdRequest adRequest = new AdRequest.Builder().build();
        // The load callbacks run after onCreate has returned, so the screen can be used before the
        // ad is ready.
        RewardedAd.load(this, adUnitId, adRequest, new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd r) {
                rewardedAd = r;
                // Full-screen events of the ad go to RewardedAdContentCallback, which is given
                // this activity.
                rewardedAd.setFullScreenContentCallback(new RewardedAdContentCallback(SubscriptionActivity.this));
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                rewardedAd = null;
            }
        });

        // Declare cards
        CardView monthlyCard = findViewById(R.id.subscriptions_activity_monthly_card_view);
        CardView yearlyCard = findViewById(R.id.subscriptions_activity_yearly_card_view);
        // Declare checkboxes
        CheckBox monthlyCheckbox = findViewById(R.id.subscriptions_activity_monthly_checkbox);
        CheckBox yearlyCheckbox = findViewById(R.id.subscriptions_activity_yearly_checkbox);
        // Variables here are for billingClient purchases
        monthlyPrice = findViewById(R.id.monthly_subscription_price);
        yearlyPrice = findViewById(R.id.yearly_subscription_price);
        // Declare close button
        ImageButton imageButton = findViewById(R.id.close_subscription_activity_button);

        // By default select monthly card
        monthlyCheckbox.setChecked(true);
        // The monthly checkbox is checked before its listener is attached, so that listener does
        // not run and the highlight must be set here directly.
        monthlyCard.setBackground(ResourcesCompat.getDrawable(getResources(),
                R.drawable.gradient_background_card_view, null));

        // Declare rewarded ad button
        Button rewardedAdButton = findViewById(R.id.rewarded_ad_button);
        rewardedAdButton.setOnClickListener(new RewardButtonListener(this));

        monthlyCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When these calls change a checkbox, its listener runs at once. Unchecking yearly
                // can set the yearly highlight and plan, so the lines below must come after these
                // calls to leave monthly selected.
                monthlyCheckbox.setChecked(true);
                yearlyCheckbox.setChecked(false);

                monthlyCard.setBackground(ResourcesCompat.getDrawable(getResources(),
                        R.drawable.gradient_background_card_view, null));
                yearlyCard.setBackground(ResourcesCompat.getDrawable(getResources(),
                        R.drawable.white_background, null));
                selectedPlan = "one_month";
            }
        });

        monthlyCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Runs whenever the checkbox state changes, whether to checked or unchecked, and
                // in both cases highlights the monthly card and sets the monthly plan.
                monthlyCard.setBackground(ResourcesCompat.getDrawable(getResources(),
                        R.drawable.gradient_background_card_view, null));
                yearlyCard.setBackground(ResourcesCompat.getDrawable(getResources(),
                        R.drawable.white_background, null));
                selectedPlan = "one_month";
            }
        });

        yearlyCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same order as the monthly card: unchecking monthly can run its listener and
                // select monthly, and the lines below then restore the yearly choice.
                monthlyCheckbox.setChecked(false);
                yearlyCheckbox.setChecked(true);

                yearlyCard.setBackground(ResourcesCompat.getDrawable(getResources(),
                        R.drawable.gradient_background_card_view, null));
                monthlyCard.setBackground(ResourcesCompat.getDrawable(getResources(),
                        R.drawable.white_background, null));
                selectedPlan = "one_year_subscription";
            }
        });

        yearlyCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Like the monthly listener, it ignores isChecked and selects the yearly plan on
                // any change.
                yearlyCard.setBackground(ResourcesCompat.getDrawable(getResources(),
                        R.drawable.gradient_background_card_view, null));
                monthlyCard.setBackground(ResourcesCompat.getDrawable(getResources(),
                        R.drawable.white_background, null));
                selectedPlan = "one_year_subscription";
            }
        });

        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity finishes and the exit animation is replaced with a slide up;
                // onBackPressed does the same, so both ways out look alike.
                finish();
                overridePendingTransition(R.anim.nothing, R.anim.slide_out_up);
            }
        });

        PurchasesUpdatedListener purchasesListener =
                new PurchasesUpdatedListener() {
                    @Override
                    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
                        int responseCode = billingResult.getResponseCode();
                        // Code 0 is the billing library's OK. On any other code, or when the list
                        // is null, the update is ignored.
                        if (responseCode == 0 && purchases != null) {
                            for (Purchase purchase : purchases) {
                                // Acknowledge the purchase with its token
                                String purchaseToken = purchase.getPurchaseToken();
                                // An exception here ends the loop, so any purchases after this one
                                // in the list are not acknowledged.
                                if (purchaseToken == null) {
                                    throw new IllegalArgumentException("Purchase token must be set");
                                }
                                AcknowledgePurchaseParams.Builder acknowledgeParams = AcknowledgePurchaseParams.newBuilder();
                                acknowledgeParams.setPurchaseToken(purchaseToken);
                                // Each purchase gets its own acknowledge call, and its result
                                // arrives asynchronously at AcknowledgeListener.
                                billingClient.acknowledgePurchase(acknowledgeParams.build(),
                                        new AcknowledgeListener(SubscriptionActivity.this));
                            }
                        }
                    }
                };

        // Purchase updates from here on arrive at the listener above. onResume relies on this
        // field, which is set because onCreate runs first.
        billingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener(purchasesListener).build();

        BillingSetupListener setupListener = new BillingSetupListener(this);
        // The connection opens asynchronously, and its result is handled by BillingSetupListener,
        // which holds this activity.
        billingClient.startConnection(setupListener);
    }

    @Override
    public final void onResume() {
        super.onResume();
        QueryPurchasesParams.Builder paramsBuilder = QueryPurchasesParams.newBuilder();
        // "subs" is the billing library's subscription product type, so only subscriptions are
        // queried.
        paramsBuilder.setProductType("subs");
        // Runs on every resume, including the first one after onCreate, which can come before the
        // connection started there has finished.
        billingClient.queryPurchasesAsync(paramsBuilder.build(), new PurchasesQueryListener(this));
    }

    @Override
    public final void onBackPressed() {
        // super is not called; finishing directly lets the custom exit animation apply.
        finish();
        overridePendingTransition(R.anim.nothing, R.anim.slide_out_up);
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // isPremium is set by RewardAdCallback, so this toast confirms the reward as the screen
        // closes.
        if (isPremium) {
            Toast.makeText(this, "You are a premium user now",
                    Toast.LENGTH_SHORT).show();
        }
    }

}
