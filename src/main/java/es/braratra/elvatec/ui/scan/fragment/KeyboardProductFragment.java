/*
 * Manual product-code entry screen built on the base keyboard fragment. Typed text arrives in
 * afterTextChanged, and once it reaches the configured length the injected presenter is asked for
 * the product detail; when the detail arrives, the warning label is hidden. A tap on the
 * recently-scanned container opens that list through the navigation manager. Both collaborators
 * are filled in through the app component in injection, and the presenter's own teardown runs
 * after the fragment's in onDestroy.
 */
package es.braratra.elvatec.ui.scan.fragment;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import es.braratra.elvatec.R;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.inditexaccessibility.AccessibilityHelper;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.fragment.KeyboardBaseFragment;
import es.braratra.elvatec.ui.scan.contract.ScanProductContract;
import es.braratra.elvatec.util.ResourceUtil;

import javax.inject.Inject;
import javax.inject.Named;

public class KeyboardProductFragment extends KeyboardBaseFragment implements ScanProductContract.KeyboardView {

    /**
     * Inner part of the recently-scanned container. The click handler sits on the outer container,
     * while this view is exposed to accessibility services as a button.
     */
    @BindView(R.id.scan_recently_scanned_container_inner)
    View scannedRecentlyView;

    @Inject
    @Named("KeyboardProductPresenter")
    ScanProductContract.ScanProductPresenter presenter;
    @Inject
    NavigationManager navigationManager;

    public static KeyboardProductFragment newInstance() {
        return new KeyboardProductFragment();
    }

    @Override
    protected void injection(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected void initializeView() {
        super.initializeView();
        AccessibilityHelper.simulateElementAsButtonForAccessibility(scannedRecentlyView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a fragment that is destroyed before injection has assigned the
        // presenter.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    protected BaseContract.Presenter getPresenter() {
        return presenter;
    }

    /********************************************************************
     * CallBack
     ********************************************************************/

    @Override
    public void onProductDetailReceived() {
        hideWargingLabel();
    }

    @Optional
    @OnClick(R.id.scan_recently_scanned_container)
    public void onRecentlyScannedClick() {

        navigationManager.goToRecentlyScannedActivity(getActivity());

    }

    @Override
    public void afterTextChanged(String txt) {
        // Only an exact length match starts a lookup. For example, with a configured length of 13,
        // typing the 13th character sends the request, while a 14th character or deleting back to
        // 12 only hides the warning.
        if (txt.length() == ResourceUtil.getInteger(R.integer.scan_keyboard_characters)) {
            presenter.requestProductDetail(txt);
        }
        else{
           hideWargingLabel();
        }
    }

    @Override
    public String getHintCharacter() {
        // Hint shown in the empty field: fourteen copies of one character.
        return "\u25cf\u25cf\u25cf\u25cf\u25cf\u25cf\u25cf\u25cf\u25cf\u25cf\u25cf\u25cf\u25cf\u25cf";
    }
}
