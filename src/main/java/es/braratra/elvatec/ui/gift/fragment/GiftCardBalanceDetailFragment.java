/*
 * Shows a gift card's balance, expiration date and transaction list for the card number, CVV and
 * captcha passed as arguments. initializeView sets up the list and hands the fragment and those
 * three strings to GiftCardBalancePresenter. The presenter answers through onBalanceReceived,
 * setLoading and showErrorMessage. The balance text is formatted by the injected FormatManager,
 * and dismissing an error dialog leaves the screen.
 */
package es.braratra.elvatec.ui.gift.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.dto.object.PaymentGiftCardDTO;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.gift.adapter.GiftCardTransactionDetailAdapter;
import es.braratra.elvatec.ui.gift.contract.GiftCardBalanceDetailContract;
import es.braratra.elvatec.ui.gift.presenter.GiftCardBalancePresenter;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.FormatManager;

import javax.inject.Inject;

public class GiftCardBalanceDetailFragment extends QuaravoFragment implements GiftCardBalanceDetailContract.View {

    /**
     * Argument keys; newInstance writes all three and initializeView reads them back.
     */
    private static final String ARGS_CARD_NUMBER = "ARGS_CARD_NUMBER";
    private static final String ARGS_CARD_CVV = "ARGS_CARD_CVV";
    private static final String ARGS_CAPTCHA = "ARGS_CAPTCHA";

    @Inject
    GiftCardBalancePresenter presenter;
    @Inject
    FormatManager formatManager;

    @BindView(R.id.balance_giftcard__expiration_date_label)
    TextView expirationDateLabel;
    @BindView(R.id.balance_giftcard__balance_label)
    TextView balanceLabel;
    @BindView(R.id.balance_giftcard__transaction_list)
    RecyclerView transactionList;
    @BindView(R.id.balance_giftcard_transaction_title_label)
    TextView transactionTitleLabel;
    /**
     * This id comes from a different R class than the other ids in this layout.
     */
    @BindView(com.quaravo.lefties.R.id.loading)
    View progressBar;

    /**
     * The values are stored with putSerializable but read with getString, which works because the
     * stored objects are Strings; null values come back as null.
     */
    public static GiftCardBalanceDetailFragment newInstance(String cardNumber, String cardCvv, String captcha) {
        Bundle args = new Bundle();
        args.putSerializable(ARGS_CARD_NUMBER, cardNumber);
        args.putSerializable(ARGS_CARD_CVV, cardCvv);
        args.putSerializable(ARGS_CAPTCHA, captcha);
        GiftCardBalanceDetailFragment fragment = new GiftCardBalanceDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_balance_detail_gift_card;
    }

    @Override
    protected void injection(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected BaseContract.Presenter getPresenter() {
        return presenter;
    }

    @Override
    protected void initializeView() {
        // setHasFixedSize tells RecyclerView that the list's own size does not depend on its
        // content, so adapter changes do not relayout the list itself.
        transactionList.setHasFixedSize(true);
        transactionList.setLayoutManager(new LinearLayoutManager(getActivity()));

        String cardNumber = getArguments().getString(ARGS_CARD_NUMBER);
        String cardCvv = getArguments().getString(ARGS_CARD_CVV);
        String captcha = getArguments().getString(ARGS_CAPTCHA);
        // The presenter receives this view along with the arguments; missing arguments arrive as
        // null.
        presenter.initializeView(this, cardNumber, cardCvv, captcha);
    }

    @Override
    public void onBalanceReceived(final PaymentGiftCardDTO paymentGiftCardDTO) {
        String expirationDate;
        // Null or empty fields leave their label with whatever text the layout set.
        if (!TextUtils.isEmpty(paymentGiftCardDTO.getExpirationDate())) {
            expirationDate = paymentGiftCardDTO.getExpirationDate();
            expirationDateLabel.setText(paymentGiftCardDTO.formattedDate(expirationDate));
        }
        if (!TextUtils.isEmpty(paymentGiftCardDTO.getBalance())) {
            // The balance string must be a plain integer: "1250" becomes 1250 for
            // getFormattedPrice, while "12.50" or any other non-integer text throws
            // NumberFormatException.
            Integer balance = Integer.valueOf(paymentGiftCardDTO.getBalance());
            String formattedBalance = formatManager.getFormattedPrice(balance);
            balanceLabel.setText(formattedBalance);
        }
        // Without transactions the title is hidden and no adapter is set; nothing in this class
        // shows the title again.
        if (CollectionExtensions.isNotEmpty(paymentGiftCardDTO.getTransactions())) {
            GiftCardTransactionDetailAdapter giftCardTransactionDetailAdapter
                    = new GiftCardTransactionDetailAdapter(paymentGiftCardDTO.getTransactions());
            transactionList.setAdapter(giftCardTransactionDetailAdapter);
        }
        else {
            transactionTitleLabel.setVisibility(View.GONE);
        }
    }

    @Override
    public void setLoading(boolean shouldShowLoading) {
        // Skips the update once the fragment has detached or its activity is finishing.
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (shouldShowLoading) {
                progressBar.setVisibility(View.VISIBLE);
            }
            else {
                progressBar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            // Tapping the dialog's button backs out of the balance screen.
            DialogUtils.createOkDialog(getActivity(), errorMessage, false, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().onBackPressed();
                }
            }).show();
        }
    }
}
