/*
 * Shows the active wallet cards stored on the device, each with a payment QR bitmap. Setup reads
 * the card bundle from local storage, keeps active cards and sorts them with the wallet default
 * ordering. It then sends one QR generation request per card and caches each bitmap by its list
 * position. Swiping to a card replays its cached bitmap and logs the card's payment code name. A
 * timer tick repeats the read and regeneration without turning on the loading indicator. The cache
 * keys and shownCards both index the list from the latest read.
 */
package es.braratra.elvatec.ui.wallet.presenter;

import android.graphics.Bitmap;

import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.bo.WalletCardByDeviceBO;
import es.braratra.elvatec.data.bo.WalletCardsByDeviceBundleBO;
import es.braratra.elvatec.data.dao.WalletCardsByDeviceBundleDAO;
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.manager.QRManager;
import es.braratra.elvatec.task.usecases.GenerateQRPaymentTextUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.ui.base.BasePresenter;
import es.braratra.elvatec.ui.wallet.contract.QRPayContract;
import es.braratra.elvatec.util.wallet.WalletUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class QRPayPresenter extends BasePresenter<QRPayContract.View> implements QRPayContract.Presenter {

    @Inject
    QRManager qrManager;
    @Inject
    UseCaseHandler useCaseHandler;
    @Inject
    GenerateQRPaymentTextUC generateQRPaymentTextUC;
    private WalletCardsByDeviceBundleBO walletCardsByDeviceBundleBO;
    /**
     * Maps a card's position in shownCards to its QR bitmap. It is created in initializeView,
     * which must run before onCardSwiped reads it.
     */
    private HashMap<Integer, Bitmap> bitmapsMap;
    /**
     * Holds the filtered and sorted list last sent to the view, so analytics can resolve a swiped
     * position to a card.
     */
    private List<WalletCardByDeviceBO> shownCards;

    @Inject
    public QRPayPresenter() {

    }

    @Override
    public void initializeView(QRPayContract.View view) {
        super.initializeView(view);
        bitmapsMap = new HashMap<>();
        requestCardsByDevice(true);
    }

    /**
     * When the stored bundle is null, this only clears loading; shownCards and cached bitmaps keep
     * their previous values.
     */
    private void requestCardsByDevice(Boolean showLoading) {
        walletCardsByDeviceBundleBO = WalletCardsByDeviceBundleDAO.getCardsByDevice();

        if(walletCardsByDeviceBundleBO != null) {
            List<WalletCardByDeviceBO> items = new ArrayList<>();

            for (WalletCardByDeviceBO card : walletCardsByDeviceBundleBO.getWalletCards()) {
                if(card.getActive()) {
                    items.add(card);
                }
            }

            items = WalletUtils.orderWalletCardsByDefault(items);
            shownCards = items;

            if (!isFinished()) {
                view.onWalletCardReceived(items);

                // True on first setup and false on timer refreshes, so periodic regeneration runs
                // without a visible loading state.
                if (showLoading) {
                    view.setLoading(true);
                }

                // QR codes are generated for every card passed to the view, keyed by its position
                // in that filtered, sorted list.
                for (int i = 0; i < items.size(); i++) {
                    WalletCardByDeviceBO card = items.get(i);

                    // Copies the loop counter into a local the anonymous callback can capture,
                    // tying each result to the position of the card it was requested for.
                    int index = i;

                    useCaseHandler.execute(generateQRPaymentTextUC, new GenerateQRPaymentTextUC.RequestValues(card), new UseCaseUiCallback<GenerateQRPaymentTextUC.ResponseValue>() {

                        @Override
                        protected void onUiSuccess(GenerateQRPaymentTextUC.ResponseValue response) {
                            if (!isFinished()) {
                                bitmapsMap.put(index, response.getBmp());

                                view.onQRBitmapReceived(index, response.getBmp());
                                view.setLoading(false);
                            }
                        }

                        @Override
                        protected void onUiError(UseCaseErrorBO useCaseError) {
                            if (!isFinished()) {
                                view.setLoading(false);
                            }
                        }
                    });
                }
            }
        } else {
            if (!isFinished()) {
                view.setLoading(false);
            }
        }
    }

    @Override
    public void onCardSwiped(Integer position) {
        // Nothing happens until a bitmap exists for that position, for example while its request
        // is pending or after it failed; analytics is logged only when a cached bitmap is shown.
        if(bitmapsMap.containsKey(position)) {
            view.onQRBitmapReceived(position, bitmapsMap.get(position));
            trackOnMakePaymentSelectPayment(position);
        }
    }

    @Override
    public void onTimer() {
        requestCardsByDevice(false);
    }

    /**
     * Logs only when CollectionExtensions.checkIndex accepts the position for shownCards, so the
     * card read matches the list the view shows.
     */
    private void trackOnMakePaymentSelectPayment(int position) {
        List<WalletCardByDeviceBO> cards = shownCards;
        if (CollectionExtensions.checkIndex(cards, position)) {
            WalletCardByDeviceBO walletCardByDeviceBO = cards.get(position);
            AnalyticsHelper.INSTANCE.onMakePaymentSelectPayment(walletCardByDeviceBO.getPaymentCodeName());
        }
    }

}
