/*
 * Shows one wallet card as a page of the QR pay pager. A factory stores the card in the fragment
 * arguments, onCreate reads it back along with the store's static image base URL, and
 * initializeView fills the card row layout from both. Styling depends on the card: gift cards hide
 * the card data block, migrated gift cards show an extra label, and the "affinity" payment code
 * gets its own background with white text. There is no presenter; all state comes from the card
 * and the session store.
 */
package es.braratra.elvatec.ui.wallet.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.WalletCardByDeviceBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.widget.CustomImageView;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;

import elvatec.sdos.es.imageloader.extensions.ImageLoaderExtension;

public class QRCardFragment extends QuaravoFragment {
    /**
     * Argument key shared by newInstance and onCreate; both must use the same key for the card to
     * be found again.
     */
    private static final String DATA_WALLET_CARD = "DATA_WALLET_CARD";
    @BindView(R.id.tvRowPayDataNumber) TextView number;
    @BindView(R.id.tvRowPayDataHolder) TextView nameHolder;
    @BindView(R.id.ivRowPayDataImage) ImageView cardType;
    @BindView(R.id.row_wallet_card__expire_date_value)
    TextView expireDate;
    @BindView(R.id.llRowPayDataActivate) View addCardView;
    @BindView(R.id.wallet_card_row_clear) View clearView;
    @BindView(R.id.wallet_card_row_card_container) View cardContainerView;
    @BindView(R.id.wallet_card_row_next) View select;
    @BindView(R.id.ivRowPayDataImageBackGround)
    CustomImageView imageBackground;
    @BindView(R.id.row_pay_data__label__migrated_card)
    TextView migratedCardLabel;
    @BindView(R.id.row_wallet_card__container__data)
    View walletCardDataContainer;

    /**
     * Read in onCreate, so initializeView relies on onCreate having run first.
     */
    private WalletCardByDeviceBO item;
    private String staticImageUrl;

    public static QRCardFragment newInstance(final WalletCardByDeviceBO card) {
        QRCardFragment fragment = new QRCardFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(DATA_WALLET_CARD, card);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading from the arguments rather than a field set by the factory lets the system
        // rebuild the fragment with the same card.
        this.item = getArguments().getParcelable(DATA_WALLET_CARD);

        // Captured once per creation; the card image path is appended to it in initializeView.
        this.staticImageUrl = DIManager.getAppComponent().getSessionData().getStore().getStaticUrl();
    }

    @Override protected void injection(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override protected BaseContract.Presenter getPresenter() {
        return null;
    }

    @Override protected void initializeView() {
        // The add-card action is hidden for every card shown in this page.
        this.addCardView.setVisibility(View.GONE);
        if (select != null) {
            // INVISIBLE rather than GONE keeps the arrow's space, so the rest of the row does not
            // shift.
            select.setVisibility(View.INVISIBLE);
        }
        // The two checks are independent: a card flagged as both migrated and gift shows the label
        // while its data container is hidden.
        ViewUtils.setVisible(item.isMigratedGiftCard(), this.migratedCardLabel);
        ViewUtils.setVisible(!item.isGiftCard(), this.walletCardDataContainer);

        if (imageBackground != null) {
            // The match ignores case, so "Affinity" or "AFFINITY" gets the same background and
            // white text; any other code, including null, gets the bank card background with black
            // text.
            if (("affinity").equalsIgnoreCase(item.getPaymentCodeName())) {
                this.imageBackground.setImageResource(R.drawable.affinity_background);
                this.number.setTextColor(ResourceUtil.getColor(R.color.white));
                this.nameHolder.setTextColor(ResourceUtil.getColor(R.color.white));
            } else {
                this.imageBackground.setImageResource(R.drawable.bankcard_background);
                this.number.setTextColor(ResourceUtil.getColor(R.color.black));
                this.nameHolder.setTextColor(ResourceUtil.getColor(R.color.black));
            }

            this.imageBackground.setRatio(0.5333);
        }
        if (expireDate != null) {
            // Month and year are passed to a string format resource, so their order and formatting
            // are defined there.
            expireDate.setText(
                ResourceUtil.getString(R.string.my_wallet_expire_date_format, item.getExpireMonth(),
                    item.getExpireYear()));
        }

        // Plain concatenation with no separator added, so the static URL and the returned path
        // must already join correctly.
        String baseUrl = this.staticImageUrl;
        baseUrl += DIManager.getAppComponent()
            .getMultimediaManager()
            .getPaymentMethodImagePath(item);


        ImageLoaderExtension.loadImage(cardType, baseUrl);


        nameHolder.setText(item.getHolderName());
        number.setText(item.getAlias());
    }


    @Override protected int getLayoutResource() {
        return R.layout.row_wallet_card;
    }
}
