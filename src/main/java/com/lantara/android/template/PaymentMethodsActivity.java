/*
 * Lists the rider's stored cards and sends every card request through the shared Volley queue.
 * Cards load on create and again on a pull or a successful add, a tap sends a set-primary request,
 * and a long press sends a delete after a confirmation dialog. Each request gets listener objects
 * built with this activity as its callbacks. The public static accessors take the activity as an
 * argument and expose its status, card list and adapter. The payment status read from the intent
 * decides whether failed rides are fetched, a notice is shown, or neither.
 */
package com.lantara.android.template;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.android.volley.Request;
import com.lantara.android.sdk.api.RequestHelper;
import com.lantara.android.sdk.model.Card;
import com.lantara.android.sdk.volley.VolleyHelper;
import com.lantara.android.shared.util.BundleUtils;
import com.lantara.android.shared.util.CardUtils;
import com.lantara.android.shared.util.DialogUtils;
import com.lantara.android.shared.util.SessionUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.CardDeleteConfirmationListener;
import unnamed.PaymentMethodsAddCardClickListener;
import unnamed.PaymentMethodsDeleteErrorListener;
import unnamed.PaymentMethodsDeleteListener;
import unnamed.PaymentMethodsFetchErrorListener;
import unnamed.PaymentMethodsLoadListener;
import unnamed.PaymentMethodsOverdueListener;
import unnamed.PaymentMethodsPrimaryErrorListener;
import unnamed.PaymentMethodsPrimaryListener;
import unnamed.PaymentMethodsRefreshErrorListener;
import unnamed.PaymentMethodsRefreshListener;
import unnamed.PaymentMethodsResultListener;
import unnamed.PaymentMethodsUpdateErrorListener;

/**
 * The rider's cards. Opened with a payment status (RiderError) it says what is wrong; with 2102,
 * an overdue balance, a new primary card settles the failed rides and closes the screen.
 */
public class PaymentMethodsActivity extends BaseActivity implements PaymentMethodsAdapter.Listener {

    /**
     * Zero when the intent carries no status extra, and zero means no notice and no failed-rides
     * request.
     */
    private int paymentStatus;
    /**
     * Starts empty and is never null, because setCards swaps null for a new empty list;
     * updateEmptyState calls isEmpty on it without a check.
     */
    private List<Card> cards = new ArrayList<>();
    private PaymentMethodsAdapter adapter;
    private SwipeRefreshLayout refreshLayout;
    private TextView noticeView;
    private View emptyView;

    public static int getPaymentStatus(PaymentMethodsActivity activity) {
        return activity.paymentStatus;
    }

    public static List<Card> getCards(PaymentMethodsActivity activity) {
        return activity.cards;
    }

    /**
     * Keeps the given list itself rather than a copy, and does not touch the adapter, which holds
     * its own list.
     */
    public static void setCards(PaymentMethodsActivity activity, List<Card> cards) {
        activity.cards = cards == null ? new ArrayList<Card>() : cards;
    }

    public static PaymentMethodsAdapter getAdapter(PaymentMethodsActivity activity) {
        return activity.adapter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_methods);
        setToolbarBack();
        setToolbarTitle(getString(R.string.payment_methods_title));

        paymentStatus = getIntent().getIntExtra(BundleUtils.EXTRA_PAYMENT_STATUS, 0);
        noticeView = (TextView) findViewById(R.id.tv_payment_methods_notice);
        emptyView = findViewById(R.id.tv_payment_methods_empty);
        adapter = new PaymentMethodsAdapter(this);
        RecyclerView list = (RecyclerView) findViewById(R.id.rv_payment_methods);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        refreshLayout.setOnRefreshListener(new PaymentMethodsRefreshListener(this));
        findViewById(R.id.fab_payment_methods).setOnClickListener(new PaymentMethodsAddCardClickListener(this));

        // The first load uses the fetch error listener, while reloadCards uses the refresh error
        // listener for the same request.
        send(RequestHelper.getInstance(this).BuildGetCardsRequest(SessionUtils.getAccessToken(this),
                new PaymentMethodsLoadListener(this), new PaymentMethodsFetchErrorListener(this)));
        // Only the outstanding-balance status fetches failed rides; any other non-zero status
        // shows a notice text, and zero shows nothing.
        if (paymentStatus == CardUtils.CODE_OUTSTANDING_BALANCE) {
            send(RequestHelper.getInstance(this).BuildGetFailedRidesRequest(SessionUtils.getAccessToken(this),
                    new PaymentMethodsOverdueListener(this), new PaymentMethodsFetchErrorListener(this)));
        } else if (paymentStatus != 0) {
            showNotice(CardUtils.getNoticeText(this, paymentStatus));
        }
    }

    /**
     * Nothing here hides the notice again once it is visible.
     */
    public void showNotice(String text) {
        noticeView.setText(text);
        noticeView.setVisibility(View.VISIBLE);
    }

    /** Also ends a pull to refresh: it runs after every successful load. */
    public static void updateEmptyState(PaymentMethodsActivity activity) {
        activity.refreshLayout.setRefreshing(false);
        // Visibility follows this activity's list, not the adapter's item count.
        activity.emptyView.setVisibility(activity.cards.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * The spinner is turned on here as well as by a pull, so a reload after adding a card also
     * shows it until updateEmptyState turns it off.
     */
    public static void reloadCards(PaymentMethodsActivity activity) {
        activity.refreshLayout.setRefreshing(true);
        activity.send(RequestHelper.getInstance(activity).BuildGetCardsRequest(SessionUtils.getAccessToken(activity),
                new PaymentMethodsLoadListener(activity), new PaymentMethodsRefreshErrorListener(activity)));
    }

    /**
     * Nothing is removed from cards here; the delete outcome goes to the two listeners passed with
     * the request.
     */
    public static void deleteCard(PaymentMethodsActivity activity, String cardId) {
        activity.send(RequestHelper.getInstance(activity).BuildDeleteCardRequest(SessionUtils.getAccessToken(activity),
                cardId, new PaymentMethodsDeleteListener(activity), new PaymentMethodsDeleteErrorListener(activity)));
    }

    /** Charges the failed rides to the new primary card; success hands the result to the caller. */
    public static void reconcileFailedRides(PaymentMethodsActivity activity) {
        activity.send(RequestHelper.getInstance(activity).BuildReconcileFailedRidesRequest(
                SessionUtils.getAccessToken(activity),
                new PaymentMethodsResultListener(activity), new PaymentMethodsUpdateErrorListener(activity)));
    }

    @Override
    public void onCardClicked(Card card) {
        // A tap sends the request at once, with no confirmation, using only the card's id.
        send(RequestHelper.getInstance(this).BuildSetPrimaryCardRequest(SessionUtils.getAccessToken(this),
                card.getId(), new PaymentMethodsPrimaryListener(this), new PaymentMethodsPrimaryErrorListener(this)));
    }

    @Override
    public void onCardLongClicked(Card card) {
        // Only the card's id goes to the confirmation listener, so nothing is deleted unless the
        // user confirms.
        DialogUtils.ShowConfirmationDialog(getString(R.string.delete_credit_card_title),
                getString(R.string.delete_credit_card_message),
                new CardDeleteConfirmationListener(this, card.getId()), getSupportFragmentManager());
    }

    /**
     * A card added with status 2102 has already settled the failed rides (the add screen does it),
     * so this screen is done too; otherwise the list shows the new card.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 600 with RESULT_OK is handled; a cancelled add or any other request
        // code leaves the screen unchanged.
        if (requestCode == 600 && resultCode == Activity.RESULT_OK) {
            if (paymentStatus == CardUtils.CODE_OUTSTANDING_BALANCE) {
                setResult(Activity.RESULT_OK);
                finish();
            } else {
                reloadCards(this);
            }
        }
    }

    /**
     * Volley runs the request off the main thread and delivers its listeners' callbacks on the
     * main thread, so they can touch views.
     */
    private void send(Request request) {
        VolleyHelper.getInstance(this).addToRequestQueue(request);
    }
}
