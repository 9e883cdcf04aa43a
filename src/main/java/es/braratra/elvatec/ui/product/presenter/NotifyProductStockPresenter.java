/*
 * Presents the stock-notification form: it builds a request for one unit of a given SKU with the
 * user's email and optional name, runs it through the use case handler, and then moves the view
 * into its success or error state. Every entry point and callback first checks isFinished, so a
 * result that arrives after the presenter is finished never touches the view. The loading
 * indicator is switched on before the request and off in both outcomes.
 */
package es.braratra.elvatec.ui.product.presenter;

import android.text.TextUtils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.dto.request.StockNotificationRequestDTO;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.task.usecases.CallWsRequestStockNotificationUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.ui.base.BasePresenter;
import es.braratra.elvatec.ui.product.contract.NotifyProductStockContract;
import es.braratra.elvatec.ui.teenpay.repository.TeenPayRepository;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class NotifyProductStockPresenter extends BasePresenter<NotifyProductStockContract.View> implements NotifyProductStockContract.Presenter {

    private static final String ANALYTICS_FIELD_NAME = "name";
    private static final String ANALYTICS_FIELD_MAIL = "email";

    @Inject
    UseCaseHandler useCaseHandler;
    @Inject
    NavigationManager navigationManager;
    @Inject
    AnalyticsManager analyticsManager;
    @Inject
    TeenPayRepository teenPayRepository;

    @Inject
    CallWsRequestStockNotificationUC callWsRequestStockNotificationUC;

    @Override
    public void initializeView(NotifyProductStockContract.View view) {
        super.initializeView(view);

        // Asks the repository to refresh the current user's data when the view is attached; the
        // completion callback just returns null, so nothing here waits on or reacts to the
        // refresh.
        teenPayRepository.refreshCurrentUserData(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                return null;
            }
        });
    }

    @Override
    public void notifyProductStock(Long productId, Long colorId, Long sku, String name, String email, String birthdayDate, String location, String checkboxValue) {
        if (isFinished()) return;

        view.setLoading(true);

        StockNotificationRequestDTO stockNotificationRequestDTO = new StockNotificationRequestDTO();
        stockNotificationRequestDTO.setSku(sku);
        // Each request asks to be notified for a single unit.
        stockNotificationRequestDTO.setQuantity(1L);
        // The name is sent only when non-empty, so null or an empty string leaves it unset on the
        // DTO, while the email is always set as given.
        if (name != null && !name.isEmpty()) stockNotificationRequestDTO.setName(name);
        stockNotificationRequestDTO.setEmail(email);

        useCaseHandler.execute(callWsRequestStockNotificationUC, new CallWsRequestStockNotificationUC.RequestValues(productId, colorId, stockNotificationRequestDTO), new UseCaseUiCallback<CallWsRequestStockNotificationUC.ResponseValue>() {
            @Override
            protected void onUiSuccess(CallWsRequestStockNotificationUC.ResponseValue value) {
                if (isFinished()) return;

                view.setLoading(false);

                // If goToSuccess returns true the current activity is finished; otherwise it stays
                // open and the view gets its two success callbacks.
                boolean needContinueWork = navigationManager.goToSuccess(view.getActivity(), R.string.notify_product_stock_success_title, R.string.notify_product_stock_success_subtext, R.string.ok, null);
                if (needContinueWork) {
                    view.getActivity().finish();
                } else {
                    view.onSuccessNotification();
                    view.onComingSoonNewsLetterOk();
                }

                // Runs in both branches, even after the activity has been asked to finish.
                view.onNotificationOk();
            }

            @Override
            protected void onUiError(UseCaseErrorBO useCaseError) {
                if (isFinished()) return;

                view.setLoading(false);

                // A null or empty description shows no message, but onServerError still receives
                // the full error object.
                if (!TextUtils.isEmpty(useCaseError.getDescription())) {
                    view.showErrorMessage(useCaseError.getDescription());
                }
                view.onServerError(useCaseError);
            }
        });
    }

    @Override
    public void onViewPrivacyPolicyClick() {
        navigationManager.goToShowOnlyPrivacyPolicy(view.getActivity());
    }
}
