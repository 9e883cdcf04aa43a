/*
 * Chooses which return methods (store, home, drop-off) the view shows for an order and routes the
 * user into the chosen one. initializeView loads the wallet order for the ReturnManager's order
 * id. Each onResume then reruns restrictionDev, which either follows the delivery methods
 * configured for the order's shipping or combines return types, country, payment and shipping
 * kind, and it may jump straight to drop-off. Lookups run as asynchronous use cases whose
 * callbacks touch the view only while the presenter is not finished.
 */
package es.braratra.elvatec.ui.order.presenter;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.URLUtil;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.AddressBO;
import es.braratra.elvatec.data.bo.CartItemBO;
import es.braratra.elvatec.data.bo.ShopCartBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.bo.WalletOrderBO;
import es.braratra.elvatec.data.dao.WalletOrderDAO;
import es.braratra.elvatec.data.dto.request.ReturnLineDTO;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.manager.ReturnManager;
import es.braratra.elvatec.task.usecases.GetWsDropOffListUC;
import es.braratra.elvatec.task.usecases.GetWsProductListWithDetailUC;
import es.braratra.elvatec.task.usecases.GetWsUserAddressBookUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.ui.base.BasePresenter;
import es.braratra.elvatec.ui.order.activity.DropoffReturnActivity;
import es.braratra.elvatec.ui.order.activity.SelectAddressActivity;
import es.braratra.elvatec.ui.order.activity.SelectReturnProductsActivity;
import es.braratra.elvatec.ui.order.activity.SelectReturnReasonsActivity;
import es.braratra.elvatec.ui.order.contract.SelectReturnTypeContract;
import es.braratra.elvatec.ui.wallet.activity.PaperlessActivity;
import es.braratra.elvatec.ui.widget.webview.view.WebViewWidgetActivity;
import es.braratra.elvatec.util.CountryUtils;
import es.braratra.elvatec.util.ProductUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

public class SelectReturnTypePresenter extends BasePresenter<SelectReturnTypeContract.View> implements SelectReturnTypeContract.Presenter {

    @Inject   ReturnManager returnManager;
    @Inject   SessionData sessionData;
    @Inject   UseCaseHandler useCaseHandler;
    @Inject   GetWsDropOffListUC mGetWsDropOffListUC;
    @Inject   GetWsUserAddressBookUC getWsUserAddressBookUC;
    @Inject   GetWsProductListWithDetailUC getWsProductListWithDetailUC;
    /**
     * When true, restrictionDev shows the options even if drop-off is the only one, instead of
     * opening drop-off and finishing. It is read on each resume, so set it before onResume.
     */
    private boolean isInfoMode = false;

    /**
     * Loaded once in initializeView and null when the manager has no order id. A null order hides
     * the QR ticket and makes restrictionDev hide home and drop-off.
     */
    private WalletOrderBO order;

    @Override
    public void initializeView(SelectReturnTypeContract.View view) {
        super.initializeView(view);
        // returnManager must already be injected here, since this class never requests injection
        // itself.
        Long id = returnManager.getOrderId();
        if (id != null) {
            order = WalletOrderDAO.getOrder(id);
        }
    }

    @Override
    public void onResume(){
        super.onResume();
        // This runs on every resume, so coming back from another screen refreshes the options and
        // can trigger the drop-off redirect again.
        restrictionDev();

        if(view != null){
            // A reusable selection on ReturnManager is shown directly. Otherwise the address book
            // is fetched and its primary address is chosen.
            if(view.hasAddress()){
                if(returnManager.canUseSelectedAddress()){
                    view.setSelectedAddress(returnManager.getSelectedAddress());
                }else{
                    getAddressBook();
                }
            }
        }
    }

    @Override
    public void getDropOffPointProviders() {
        if(!isFinished()){
            view.setLoading(true);
            useCaseHandler.execute(mGetWsDropOffListUC, new GetWsDropOffListUC.RequestValues(), new UseCaseUiCallback<GetWsDropOffListUC.ResponseValue>() {
                @Override
                protected void onUiSuccess(GetWsDropOffListUC.ResponseValue responseValue) {
                    // The callback checks again because the response can arrive after the screen
                    // has gone.
                    if(!isFinished()){
                        view.setDropOffPointsProviders(responseValue.getDropOffPointProviders());
                        view.setLoading(false);
                    }
                }

                @Override
                protected void onUiError(UseCaseErrorBO error) {
                    if(!isFinished()){
                        view.setLoading(false);
                        view.showErrorMessage(error.getDescription());
                    }
                }
            });
        }
    }

    private void getAddressBook(){
        if(!isFinished()){
            view.setLoading(true);
        }
        // The request is sent even when the presenter is finished; only the view updates are
        // skipped.
        useCaseHandler.execute(getWsUserAddressBookUC, new GetWsUserAddressBookUC.RequestValues(), new UseCaseUiCallback<GetWsUserAddressBookUC.ResponseValue>() {
            @Override
            protected void onUiSuccess(GetWsUserAddressBookUC.ResponseValue responseValue) {
                if(!isFinished()){
                    processAddressBook(responseValue.getAddressList());
                    view.setLoading(false);
                }
            }

            @Override
            protected void onUiError(UseCaseErrorBO error) {
                if(!isFinished()){
                    view.setLoading(false);
                    view.showErrorMessage(error.getDescription());
                }
            }
        });
    }

    /**
     * Takes the first primary address that passes checkPrimaryAddress, removes it from the list
     * passed in, and stops. If none passes, nothing is selected and the view keeps its address.
     */
    private void processAddressBook(List<AddressBO> addresses){
        for (int i = 0; i < addresses.size(); i++) {
            AddressBO address = addresses.get(i);
            if(address.isPrimaryAddress() && checkPrimaryAddress(address)){
                address = addresses.remove(i);
                returnManager.setSelectedAddress(address);
                view.setSelectedAddress(address);
                break;
            }
        }
    }

    /**
     * Rejects an address whose first and last names both equal "-", ignoring case. Any other
     * address is selected on ReturnManager and shown right away, so this check also makes the
     * selection.
     */
    private boolean checkPrimaryAddress(AddressBO address){
        if(("-").equalsIgnoreCase(address.getFirstName()) && ("-").equalsIgnoreCase(address.getLastName())){
            return false;
        }else{
            returnManager.setSelectedAddress(address);
            view.setSelectedAddress(address);
            return true;
        }
    }

    @Override
    public void onShopReturn(){
        // In Japan, when returnManager.isCodPodPayment() is true, store selection is skipped and
        // the unit count runs as a store return. Otherwise a brand flag picks the stores list or
        // the shop return screen, and no return type is set.
        if (CountryUtils.isJapan() && returnManager.isCodPodPayment()) {
            returnManager.setReturnType("STORERETURN");
            navigateCheckingItemCount();
        } else {
            if(ResourceUtil.getBoolean(R.bool.return_select_store_has_to_show_store_selection)){
                DIManager.getAppComponent().getNavigationManager().goToStores(view.getActivity());
            }else{
                DIManager.getAppComponent().getNavigationManager().navigateToShopReturn(view.getActivity());
            }
        }
    }

    @Override
    public void onReturnPointsClick(String dropOffInfo) {
        // Null or invalid URLs are ignored.
        if (URLUtil.isValidUrl(dropOffInfo)) {
            WebViewWidgetActivity.startUrl(view.getActivity(), dropOffInfo, ResourceUtil.getString(R.string.dropoffinfourllabel), false);
        }
    }

    @Override
    public void setInfoMode(boolean isInfoMode) {
        this.isInfoMode = isInfoMode;
    }

    @Override
    public void onAddressReturn(){
        returnManager.setReturnType("HOMERETURN");
        navigateCheckingItemCount();
    }

    @Override
    public void onColombiaStoreReturn() {
        returnManager.setReturnType("STORERETURN");
        navigateCheckingItemCount();
    }

    /**
     * A missing order gives an empty list, a count of 0 and the product list. Counting stops at
     * two units, so [2] or [1, 1] open the product list. [1] with the one-step flag off goes to
     * reasons with that item preselected.
     */
    private void navigateCheckingItemCount(){
            ShopCartBO shopCartBO = returnManager.getOrder();
            List<CartItemBO> listAux= new ArrayList<>();
            if(shopCartBO != null){
                listAux = shopCartBO.getItems();
            }
            int maxReturns = 0;
            List<CartItemBO> items = listAux;
            Iterator<CartItemBO> itemIt = items.iterator();
            while (itemIt.hasNext() && maxReturns < 2){
                CartItemBO item = itemIt.next();
                maxReturns+= item.getQuantity();
            }

            //Si el usuario tiene una única unidad y la devolución no se hace en un solo paso, se pasa directamente a los motivos
            if(maxReturns == 1 && !ResourceUtil.getBoolean(R.bool.return_in_one_step)){
                Map<CartItemBO, ReturnLineDTO> products = new TreeMap<>();
                CartItemBO itemBO = items.get(0);
                ReturnLineDTO returnLineDTO = new ReturnLineDTO().setQuantity(1l).setSku(itemBO.getSku());
                products.put(itemBO, returnLineDTO);
                returnManager.setReturnProducts(products);
                SelectReturnReasonsActivity.startActivityFromReturnMethods(view.getActivity());
            }else{
                SelectReturnProductsActivity.startActivity(view.getActivity());
            }
    }

    private void restrictionDev(){
        sessionData.getStore();
        // When delivery methods are configured for the order's shipping, only that value decides;
        // payment, country and return types are ignored.
        if(areReturnTypeFilterByStoreConfiguration()){
            String returnDeliveryMethods = AppConfiguration.getReturnDeliveryMethodsAllowedValue();
            // These are substring checks: "pickup,droppoint" shows store and drop-off and hides
            // home. The hide calls here pass true or false, so this branch can also reveal
            // options.
            Boolean hideStore = !returnDeliveryMethods.contains("pickup");
            Boolean hideHome = !returnDeliveryMethods.contains("delivery");
            Boolean hideDrop = !returnDeliveryMethods.contains("droppoint");
            view.hideReturnStore(hideStore);
            view.hideReturnHome(hideHome);
            view.hideReturnDrop(hideDrop);
        }else{
            String kind = "";
            ShopCartBO order = returnManager.getOrder();
            if (order != null&& CollectionExtensions.isNotEmpty(order.getPayment())) {
                kind = order.getPayment().get(0).getKind();
            }

            String returnTypesAllowed = AppConfiguration.getReturnTypesAllowedValue();
            // Home needs both the configured type and the brand flag.
            boolean loadHome = returnTypesAllowed.contains("HOMERETURN") && ResourceUtil.getBoolean(R.bool.is_allowed_home_returns_in_brand);
            boolean loadDrop = returnTypesAllowed.contains("DROPOFFRETURN");
            boolean loadStore = returnTypesAllowed.contains("STORERETURN");
            // NA is true when there is no wallet order, or when the order's shipping kind is
            // "pickup" and the brand disallows drop-off for such orders. It hides home and
            // drop-off.
            Boolean NA = this.order == null || (!ResourceUtil.getBoolean(R.bool.allow_drop_off_return_in_orders_with_shipping_kind_pickup) && "pickup".equals(this.order.getShippingKind()));
            Boolean codRestricted = (CountryUtils.isSpain() || CountryUtils.isUK()) && ("cod".equals(kind) || "POD".equals(kind));
            Boolean hasUsaCountry = CountryUtils.isUSA();
            // Example outside the USA: types "DROPOFFRETURN" with a non-pickup wallet order and no
            // COD restriction leave drop-off as the only option. In the USA home and store are
            // always hidden.
            Boolean hideHome = hasUsaCountry || !loadHome || codRestricted || NA;
            Boolean hideStore = hasUsaCountry || !loadStore;
            Boolean hideDrop = (!hasUsaCountry && !loadDrop) || codRestricted || NA;

            // The request is asynchronous, so its result can hide drop-off after the buttons below
            // are set. It is started even when the redirect finishes the activity.
            if(ResourceUtil.getBoolean(R.bool.get_product_detail_from_return_item_to_access_attributes)){
                requestProductDetail();
            }

            //Si la única opción es drop-off, ir directamente a esa devolución y cerrar la activity
            if (!hideDrop && hideHome && hideStore && !isInfoMode) {
                // Drop-off is opened before this activity finishes, so going back from it does not
                // return here.
                onDropoffReturn();
                view.getActivity().finish();
            }else{
                view.hideReturnStore(hideStore);
                view.hideReturnHome(hideHome);
                view.hideReturnDrop(hideDrop);
            }
        }
    }

    private void requestProductDetail() {
        useCaseHandler.execute(getWsProductListWithDetailUC, new GetWsProductListWithDetailUC.RequestValues(returnManager.getProductIds()), new UseCaseUiCallback<GetWsProductListWithDetailUC.ResponseValue>() {
            @Override
            protected void onUiSuccess(GetWsProductListWithDetailUC.ResponseValue responseValue) {
                if(!isFinished()){
                    // Any product with the drop-off mark attribute hides drop-off, whatever the
                    // configuration says.
                    if (ProductUtils.isDropOffMarkAttributePresentInList(responseValue.getProducts())) {
                        view.hideReturnDrop(true);
                    }
                }
            }

            @Override
            protected void onUiError(UseCaseErrorBO error) {
                if(!isFinished()){
                    view.setLoading(false);
                    view.showErrorMessage(error.getDescription());
                }
            }
        });
    }

    //Devolucion por punto de recogida (drop-off)
    @Override
    public void onDropoffReturn(){
        returnManager.setReturnType("DROPOFFRETURN");
        DropoffReturnActivity.startActivity(view.getActivity());
    }

    //Devolución por punto de recogida pasando directamente a la selección de productos
    @Override
    public void onDropoffSelectProductReturn() {
        // Without a selected point, any carrier id already on ReturnManager stays as it was.
        if(view.getSelectedDropOffPoint() != null){
            returnManager.setIdCarrier(view.getSelectedDropOffPoint().getId());
        }
        returnManager.setReturnType("DROPOFFRETURN");
        SelectReturnProductsActivity.startActivity(view.getActivity());
    }

    @Override
    public boolean showQRCode(){
        return order != null;

    }

    @Override
    public void ticketButtonPressed(){
        if (!ViewUtils.canUseActivity(view)) {
            return;
        }

        // The ticket opens only when initializeView found a wallet order.
        if(showQRCode()){
            PaperlessActivity.startActivity(view.getActivity(), returnManager.getOrderId());
        }
    }

    @Override
    public void selectAddress(){
        Activity activity = view.getActivity();

        // A missing or finishing activity skips navigation, so a late tap opens nothing.
        if(activity != null && !activity.isFinishing()){
            SelectAddressActivity.startActivityFromReturn(activity);
        }
    }

    /**
     * Picks restrictionDev's branch: true only with a non-empty delivery-methods value and a
     * non-empty shipping kind on the order.
     */
    private boolean areReturnTypeFilterByStoreConfiguration(){
        // Without an order this is false; otherwise the order's shipping is read without a null
        // check, so it needs shipping set whenever the methods value is not empty.
        return !TextUtils.isEmpty(AppConfiguration.getReturnDeliveryMethodsAllowedValue()) &&
                returnManager.getOrder() != null &&
                !TextUtils.isEmpty(returnManager.getOrder().getShipping().getKind());
    }
}
