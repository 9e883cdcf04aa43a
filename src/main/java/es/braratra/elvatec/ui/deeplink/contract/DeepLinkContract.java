/*
 * Pairs a deep link view, which can show loading and go back, with a presenter that takes the URI,
 * its optional referrer and the launching extras.
 */
package es.braratra.elvatec.ui.deeplink.contract;

import android.net.Uri;
import android.os.Bundle;

import es.braratra.elvatec.ui.base.BaseContract;

/**
 * Contract that defines relations between DeepLinkFragment and DeepLinkPresenter.
 */
public interface DeepLinkContract {

    interface View extends BaseContract.LoadingView {
        void back();
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void onUriReceived(Uri data, Uri referrer, Bundle extras);
    }
}
