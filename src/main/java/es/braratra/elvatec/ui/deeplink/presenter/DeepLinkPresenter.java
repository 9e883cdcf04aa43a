/*
 * Shows the view's loader when the view is attached. When a URI arrives, the presenter scans the
 * extras for a quick-search-box origin, passes the URI, referrer and that flag to DeepLinkManager,
 * and hides the loader once getData returns.
 */
package es.braratra.elvatec.ui.deeplink.presenter;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import es.braratra.elvatec.manager.DeepLinkManager;
import es.braratra.elvatec.ui.base.BasePresenter;
import es.braratra.elvatec.ui.deeplink.contract.DeepLinkContract;

import javax.inject.Inject;

/**
 * Presenter that hands received deep link uris over to the DeepLinkManager.
 */
public class DeepLinkPresenter extends BasePresenter<DeepLinkContract.View> implements DeepLinkContract.Presenter {

	private static final String TAG = "DeepLinkPresenter";

	@Inject
	DeepLinkManager deepLinkManager;

	@Override
	public void initializeView(DeepLinkContract.View view) {
		super.initializeView(view);
		view.setLoading(true);
	}

	@Override
	public void onUriReceived(Uri data, Uri referrer, Bundle extras) {
		boolean isQuickSearchBox = isQuickSearchBox(extras);

		deepLinkManager.getData(data, referrer, isQuickSearchBox);

		view.setLoading(false);

	}

	/**
	 * Scans each top-level key and stops at the first match. An exception can only come before any
	 * match is set, so it is logged and the result is false.
	 */
	protected boolean isQuickSearchBox(Bundle extras) {
		boolean isQuickSearchBox = false;

		try {
			if(extras != null) {
				for (String key : extras.keySet()) {
					if(isQuickSearchBox(extras, key)) {
						isQuickSearchBox = true;
						break;
					}
				}
			}
		} catch(Exception e) {
			Log.w(TAG, "isQuickSearchBox: error finding deep link origin", e);
		}

		return isQuickSearchBox;
	}

	/**
	 * Matches the key, or any key of a nested Bundle value one level down, against the lowercased
	 * marker. For example, an outer key with no match whose Bundle value holds the inner key
	 * "xGoogleQuickSearchBoxY" gives true.
	 */
	private boolean isQuickSearchBox(Bundle bundle, String key) {
		boolean isQuickSearchBox = ((key != null) && key.toLowerCase()
				.contains("googlequicksearchbox"));
		Object value = bundle.get(key);
		if ((value != null) && (value instanceof Bundle)) {
			Bundle inner = (Bundle) value;
			for (String innerKey : inner.keySet()) {
				if (innerKey.toLowerCase().contains("googlequicksearchbox")) {
					isQuickSearchBox = true;
				}
			}
		}
		return isQuickSearchBox;
	}
}
