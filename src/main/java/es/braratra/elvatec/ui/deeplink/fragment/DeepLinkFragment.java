/*
 * Fragment that shows a loader while its injected presenter processes a deep link. newInstance
 * stores the URI and the referrer in the fragment arguments. initializeView attaches the
 * presenter, then passes both values, with the extras from FragmentUtils, to onUriReceived. The
 * presenter drives setLoading through the view contract.
 */
package es.braratra.elvatec.ui.deeplink.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import es.braratra.elvatec.R;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.deeplink.contract.DeepLinkContract;
import es.braratra.elvatec.util.FragmentUtils;

import javax.inject.Inject;

public class DeepLinkFragment extends QuaravoFragment implements DeepLinkContract.View {

	private static final String KEY_URI = "KEY_URI";
	private static final String KEY_REFERRER = "KEY_REFERRER";

	@Inject
	DeepLinkContract.Presenter presenter;

	@BindView(R.id.loader) View loadingView;

	public static DeepLinkFragment newInstance(Uri data, Uri referrer){
		DeepLinkFragment deepLinkFragment = new DeepLinkFragment();
		Bundle args = new Bundle();
		// Null values are not stored, so getParcelable later returns null for them.
		if (data != null) {
			args.putParcelable(KEY_URI, data);
		}
		if (referrer != null) {
			args.putParcelable(KEY_REFERRER, referrer);
		}
		deepLinkFragment.setArguments(args);
		return deepLinkFragment;
	}

	@Override
	protected int getLayoutResource() {
		return R.layout.fragment_deep_link;
	}

	@Override
	protected void injection(AppComponent appComponent) {
		DIManager.getAppComponent().inject(this);
	}

	@Override
	protected BaseContract.Presenter getPresenter() {
		return presenter;
	}

	@Override
	protected void initializeView() {
		// Attaching first matters because the presenter's initializeView turns the loader on, and
		// onUriReceived then uses the attached view.
		presenter.initializeView(this);
		Bundle extras = FragmentUtils.getBundle(this);
		Bundle args = getArguments();
		// Without arguments, the presenter never receives a URI and the loader stays visible.
		if (args != null) {
			Uri uriData = args.getParcelable(KEY_URI);
			Uri referrerData = args.getParcelable(KEY_REFERRER);
			presenter.onUriReceived(uriData, referrerData, extras);
		}
	}

	@Override
	public void setLoading(boolean loading) {
		// Visibility only changes while the fragment is attached to an activity. GONE also removes
		// the loader from the layout.
		if(getActivity() != null){
			if(loading){
				loadingView.setVisibility(View.VISIBLE);
			} else {
				loadingView.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void showErrorMessage(String message) {

	}

	@Override
	public void back() {

	}
}
