/*
 * Keeps the user's wishlist and buy-later lists in LiveData and routes every change to them
 * through use cases run on the injected UseCaseHandler. Reads fetch all lists into wlLiveData, or
 * fetch the wish cart of one list (index 0 for the wishlist, 1 for buy later) into
 * wlWishCartLiveData. Writes put the whole set of lists back and, on success, re-request the wish
 * cart of the edited list. A 404 from a fetch means the user has no list, so a default list is
 * put, seeded with the last item a caller tried to add. A separate item counter is fed by list
 * fetches, update responses or the wish cart manager, and a single-item update use case handles
 * deletions and the add path used when the multiple-wishlist flag is off.
 */
package es.braratra.elvatec.ui.wishCart.repository;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.CartItemBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.bo.WishCartBO;
import es.braratra.elvatec.data.bo.wishlist.WlItemBO;
import es.braratra.elvatec.data.bo.wishlist.WlListBO;
import es.braratra.elvatec.data.dto.object.CartItemDTO;
import es.braratra.elvatec.data.dto.request.CartRequestDTO;
import es.braratra.elvatec.data.mapper.CartItemMapper;
import es.braratra.elvatec.data.repository.RepositoryCallback;
import es.braratra.elvatec.data.repository.Resource;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.interfaces.ItemQuantity;
import es.braratra.elvatec.task.usecases.GetWsWishCartUC;
import es.braratra.elvatec.task.usecases.UpdateWsWishlistUC;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.task.usecases.base.WishCartUseCaseWS;
import es.braratra.elvatec.task.usecases.wl.GetWsMultipleWlListUC;
import es.braratra.elvatec.task.usecases.wl.GetWsWishCartFromMultipleWIListUC;
import es.braratra.elvatec.task.usecases.wl.GetWsWishCartListByProductIds;
import es.braratra.elvatec.task.usecases.wl.PutWsMultipleWlListUC;
import es.braratra.elvatec.util.BrandsUtils;
import es.braratra.elvatec.util.ProductUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StoreUtils;
import es.braratra.elvatec.util.common.QuaravoLiveData;
import es.braratra.elvatec.util.common.UserLinkedCacheLiveData;

import java.util.ArrayList;
import java.util.List;

public class WishlistRepository {

    /**
     * Position of the wishlist inside the list of lists returned by the services; addItemToLists
     * makes sure this slot exists before writing into it.
     */
    public static final int WISHLIST_INDEX = 0;
    /**
     * Position of the buy-later list; addItemToLists appends a buy-later list when only one list
     * exists, so this index is valid after it runs.
     */
    public static final int BUYLATER_INDEX = 1;

    /**
     * All of the user's lists as last fetched or put, wrapped in a Resource whose loading, success
     * and error states are posted by the fetch, put and add paths and by errors from the
     * product-id lookup.
     */
    private UserLinkedCacheLiveData<Resource<List<WlListBO>>> wlLiveData;

    private QuaravoLiveData<Resource<List<CartItemBO>>> oldWishListCartItemsListLiveData;
    /**
     * Wish cart of whichever list index was requested last; one LiveData is shared, so a request
     * for index 1 replaces the state shown for index 0.
     */
    private UserLinkedCacheLiveData<Resource<List<WishCartBO>>> wlWishCartLiveData;

    /**
     * Item a caller wanted to add, kept so that a default list created after a 404 starts with it;
     * cleared after a successful put.
     */
    private WlItemBO mLastTriedItemToAdd;
    /**
     * Item counter posted from three sources: the summed total quantities of the first list, the
     * entry count of an update response, or the wish cart manager's count.
     */
    private final QuaravoLiveData<Integer> wishlistItemCount;
    private final UseCaseHandler useCaseHandler;

    private final PutWsMultipleWlListUC putWsMultipleWlListUC;
    private final GetWsMultipleWlListUC getWsMultipleWlListUC;
    private final GetWsWishCartFromMultipleWIListUC getWsWishCartFromMultipleWIListUC;

    /**
     * Update use case shared by the single-item add path and both delete paths; the delete paths
     * call setUpdate(true) on the request, while the add path does not.
     */
    private final UpdateWsWishlistUC deleteOldWishListItemUC;
    private final GetWsWishCartUC getWsOldWishCartItemUC;
    private final GetWsWishCartListByProductIds getWsWishCartListByProductIds;


    /**
     * Collaborators are injected; only the LiveData fields and mLastTriedItemToAdd are created
     * here.
     */
    public WishlistRepository(UseCaseHandler useCaseHandler,
                              GetWsMultipleWlListUC getWsMultipleWlListUC,
                              PutWsMultipleWlListUC putWsMultipleWlListUC,
                              GetWsWishCartFromMultipleWIListUC getWsWishCartFromMultipleWIListUC,
                              GetWsWishCartUC getWsOldWishCartItemUC,
                              UpdateWsWishlistUC deleteOldWishListItemUC,
                              GetWsWishCartListByProductIds getWsWishCartListByProductIds) {
        // Each LiveData starts with no value; nothing is fetched until a getter or request method
        // runs.
        wlLiveData = new UserLinkedCacheLiveData<>();
        oldWishListCartItemsListLiveData = new UserLinkedCacheLiveData<>();
        wlWishCartLiveData = new UserLinkedCacheLiveData<>();
        mLastTriedItemToAdd = null;
        wishlistItemCount = new QuaravoLiveData<>();
        this.useCaseHandler = useCaseHandler;
        this.getWsMultipleWlListUC = getWsMultipleWlListUC;
        this.putWsMultipleWlListUC = putWsMultipleWlListUC;
        this.getWsOldWishCartItemUC = getWsOldWishCartItemUC;
        this.deleteOldWishListItemUC = deleteOldWishListItemUC;
        this.getWsWishCartFromMultipleWIListUC = getWsWishCartFromMultipleWIListUC;
        this.getWsWishCartListByProductIds = getWsWishCartListByProductIds;
    }

    //region live data methods

    synchronized public LiveData<Resource<List<WlListBO>>> getWishlistLiveData() {
        // Every call starts a new fetch, so observers see loading followed by success or error
        // each time this getter is used.
        requestWishlistData();
        return wlLiveData;
    }

    /**
     * If the index is 0, the wishlist data will be retrieved, else, the buy later data will be
     *
     * @param wishListIndex 0 for Wishlist data, 1 for BuyLater Data
     */
    synchronized public UserLinkedCacheLiveData<Resource<List<WishCartBO>>> getWlWishCartLiveData(int wishListIndex) {
        // Like getWishlistLiveData, each call refetches; the returned object is the same shared
        // LiveData whatever the index.
        requestWishCartListData(wishListIndex);
        return wlWishCartLiveData;
    }
    // endregion


    //region request methods
    public void requestWishlistData() {
        wlLiveData.postValue(getLoading());

        GetWsMultipleWlListUC.RequestValues values = new GetWsMultipleWlListUC.RequestValues();

        useCaseHandler.execute(getWsMultipleWlListUC, values, new UseCaseUiCallback<GetWsMultipleWlListUC.ResponseValue>() {
            @Override
            protected void onUiSuccess(GetWsMultipleWlListUC.ResponseValue responseValue) {
                List<WlListBO> lists = responseValue.getLists();
                wlLiveData.postValue(wrap(lists));
                // The count comes from the first list (the wishlist) only; when there is no first
                // list, the counter keeps its previous value.
                if (CollectionExtensions.checkIndex(lists, 0) && lists.get(0) != null) {
                    calculateWhislistItemCount(lists.get(0).getItems());
                }

            }

            @Override
            protected void onUiError(UseCaseErrorBO useCaseErrorBO) {
                // A 404 posts no error: a default list is put instead, and wlLiveData then goes
                // through the put's loading and success or error states.
                if (useCaseErrorBO != null && useCaseErrorBO.getCode() != null && useCaseErrorBO.getCode() == 404) {
                    // Error de que no existe esta lista, creamos una default
                    createDefaultWishlistIfNoneExist();
                } else {
                    wlLiveData.postValue(getError(useCaseErrorBO));
                }
            }
        });
    }


    /**
     * Builds the default list under the localized default name; the last tried item, if set, goes
     * into it.
     */
    private void createDefaultWishlistIfNoneExist() {
        createDefaultWishlist(QuaravoApplication.get().getString(R.string.default_wishlist_name));
    }

    public QuaravoLiveData<Resource<List<CartItemBO>>> getmOldWishListCartItemsListLiveData() {
        return oldWishListCartItemsListLiveData;
    }

    /**
     * Request wishCart data from the WishList
     *
     * @param wishlistIndex 0 for the Wishlist, 1 for the Buy Later
     */
    public void requestWishCartListData(final int wishlistIndex) {
        // Delegates with no callback, so results reach observers only through wlWishCartLiveData.
        requestWishCartListData(wishlistIndex, null);
    }

    public void requestWishCartListData(final int wishlistIndex, final RepositoryCallback<List<WishCartBO>> repositoryCallback) {
        wlWishCartLiveData.postValue(Resource.<List<WishCartBO>>loading());

        final GetWsWishCartFromMultipleWIListUC.RequestValues requestValue = new GetWsWishCartFromMultipleWIListUC.RequestValues();
        if (BrandsUtils.isMassimo()) {
            requestValue.setIndex(wishlistIndex);
        } else {
            requestValue.setIndex(wishlistIndex);
        }

        useCaseHandler.execute(getWsWishCartFromMultipleWIListUC, requestValue, new UseCaseUiCallback<GetWsWishCartFromMultipleWIListUC.ResponseValue>() {
            @Override
            protected void onUiSuccess(GetWsWishCartFromMultipleWIListUC.ResponseValue responseValue) {
                List<WishCartBO> wishCartList = responseValue.getWishCartBO();
                wlWishCartLiveData.postValue(Resource.success(wishCartList));

                if (repositoryCallback != null) {
                    repositoryCallback.onChange((Resource.success(wishCartList)));
                }

                // Only the wishlist index refreshes the counter, from the first wish cart's items;
                // buy-later fetches leave the counter unchanged.
                if (wishlistIndex == WishlistRepository.WISHLIST_INDEX && CollectionExtensions.isNotEmpty(wishCartList))
                    calculateWhislistItemCount(wishCartList.get(0).getWishCartItems());
            }

            @Override
            protected void onUiError(UseCaseErrorBO errorBO) {
                // On 404 neither the LiveData nor the callback gets an error; wlWishCartLiveData
                // is left at loading until the default list's put succeeds and calls
                // requestWishCartListData(0) without a callback.
                if (errorBO != null && errorBO.getCode() != null && errorBO.getCode() == 404) {
                    // Error de que no existe esta lista, creamos una default
                    createDefaultWishlist(QuaravoApplication.get().getString(R.string.default_wishlist_name));
                } else {
                    // An empty description is replaced by a generic localized error, so both the
                    // LiveData and the callback carry readable text.
                    if (TextUtils.isEmpty(errorBO.getDescription())) {
                        String stringError = ResourceUtil.getString(R.string.default_error_2);
                        errorBO.setDescription(stringError);
                    }
                    // This error goes to wlWishCartLiveData, replacing the loading value posted
                    // above.
                    wlWishCartLiveData.postValue(Resource.<List<WishCartBO>>error(errorBO));
                    if (repositoryCallback != null) {
                        repositoryCallback.onChange((Resource.error(errorBO)));
                    }
                }
            }
        });


    }
    //endregion

    // region request methods

    public void putWishlistData(List<WlListBO> lists, int index, RepositoryCallback<WishCartBO> repositoryCallback) {
        // Passes no list callback, so only the wish cart callback hears loading, success and
        // error; createDefaultWishlist's call with a null third argument resolves to this
        // overload.
        putWishlistData(lists, index, null, repositoryCallback);
    }

    /**
     * Puts the lists Data to the cloud.
     * <p>
     * On success, the wish cart data of the list at the given index is requested again.
     */
    public void putWishlistData(List<WlListBO> wishList, final int index, final RepositoryCallback<List<WlListBO>> listRepositoryCallback, final RepositoryCallback<WishCartBO> repositoryCallback) {
        // Both callbacks and wlLiveData are told loading before the put is handed to the use case
        // handler.
        if (repositoryCallback != null) {
            repositoryCallback.onChange(Resource.<WishCartBO>loading());
        }

        if (listRepositoryCallback != null) {
            listRepositoryCallback.onChange(Resource.<List<WlListBO>>loading());
        }
        wlLiveData.postValue(getLoading());
        // The request carries the given lists as a whole; on success, whatever the service returns
        // replaces wlLiveData.
        PutWsMultipleWlListUC.RequestValues putRequestValues = new PutWsMultipleWlListUC.RequestValues(wishList);
        useCaseHandler.execute(putWsMultipleWlListUC, putRequestValues, new UseCaseUiCallback<PutWsMultipleWlListUC.ResponseValue>() {
            @Override
            protected void onUiSuccess(PutWsMultipleWlListUC.ResponseValue responseValue) {
                List<WlListBO> list = responseValue.getLists();
                wlLiveData.postValue(wrap(list));

                // Clearing here stops a later 404 from seeding the default list with an item that
                // has already been stored.
                mLastTriedItemToAdd = null;
                // Refetches the wish cart of the edited list without a callback, so its outcome
                // reaches only wlWishCartLiveData and not the callbacks below.
                requestWishCartListData(index);

                if (listRepositoryCallback != null) {
                    listRepositoryCallback.onChange(Resource.success(responseValue.getLists()));
                }

                if (repositoryCallback != null) {
                    repositoryCallback.onChange(Resource.success());
                }

            }

            @Override
            protected void onUiError(UseCaseErrorBO errorBO) {
                // Errors go to wlLiveData and both callbacks; the wish cart is not refetched and
                // mLastTriedItemToAdd is kept, so a later default list can still include it.
                wlLiveData.postValue(getError(errorBO));
                if (listRepositoryCallback != null) {
                    listRepositoryCallback.onChange(Resource.error(errorBO));
                }

                if (repositoryCallback != null) {
                    repositoryCallback.onChange(Resource.error(errorBO));
                }

            }
        });

    }
    // endregion

    //region private methods

    private void deteleOldWishCartItem(CartItemBO item) {
        // Maps the item with the request mapper and sends it alone as an update; both outcomes are
        // ignored, so no caller learns whether the deletion went through.
        CartItemDTO cartItemDTO = CartItemMapper.boToRequestDTO(item);
        CartRequestDTO cartRequestDTO = new CartRequestDTO();
        cartRequestDTO.getCartItems().add(cartItemDTO);

        UpdateWsWishlistUC.RequestValues requestValues = new UpdateWsWishlistUC.RequestValues(cartRequestDTO, true).setUpdate(true);
        useCaseHandler.execute(deleteOldWishListItemUC, requestValues, new UseCase.UseCaseCallback<WishCartUseCaseWS.ResponseValue>() {
            @Override
            public void onError(final UseCaseErrorBO errorBO) {
                //on error we do nothing
            }

            @Override
            public void onSuccess(final WishCartUseCaseWS.ResponseValue response) {
                // on success we do nothing
            }
        });
    }
    // endregion

    public void clear() {
        // setValue, unlike the postValue calls elsewhere, updates at once and, by LiveData's
        // rules, must be called on the main thread; the empty list is published as success, not
        // loading.
        wlLiveData.setValue(wrap(new ArrayList<>()));
    }


    // region creation of new wishlist and buylater lists

    public void requestCounterBuylaterItems(final MutableLiveData<Integer> mWishItemCount) {
        // Also refreshes wlLiveData as a side effect, so wishlist observers see this fetch as
        // well.
        wlLiveData.postValue(getLoading());

        GetWsMultipleWlListUC.RequestValues values = new GetWsMultipleWlListUC.RequestValues();


        useCaseHandler.execute(getWsMultipleWlListUC, values, new UseCaseUiCallback<GetWsMultipleWlListUC.ResponseValue>() {
            @Override
            protected void onUiSuccess(GetWsMultipleWlListUC.ResponseValue responseValue) {
                List<WlListBO> lists = responseValue.getLists();
                wlLiveData.postValue(wrap(lists));
                // Counts entries, not quantities, of the second list (buy later): for lists
                // [wishlist, buylater with 3 entries] it posts 3; fewer than two lists or a null
                // item list posts 0.
                if (lists != null && CollectionExtensions.hasAtLeast(lists, 2)
                        && lists.get(1) != null && lists.get(1).getItems() != null) {
                    mWishItemCount.postValue(lists.get(1).getItems().size());
                } else {
                    mWishItemCount.postValue(0);
                }
            }

            @Override
            protected void onUiError(UseCaseErrorBO useCaseErrorBO) {
                // As in requestWishlistData, a 404 creates the default list; the counter is set to
                // 0 for every error, 404 included.
                if (useCaseErrorBO != null && useCaseErrorBO.getCode() != null && useCaseErrorBO.getCode() == 404) {
                    // Error de que no existe esta lista, creamos una default
                    createDefaultWishlistIfNoneExist();
                } else {
                    wlLiveData.postValue(getError(useCaseErrorBO));
                }
                mWishItemCount.postValue(0);
            }
        });
    }


    /**
     * These three helpers fix the Resource type parameter to List<WlListBO>, so postValue on
     * wlLiveData type-checks without explicit type witnesses.
     */
    private Resource<List<WlListBO>> getError(UseCaseErrorBO errorBO) {
        return Resource.error(errorBO);
    }

    private Resource<List<WlListBO>> getLoading() {
        return Resource.loading();
    }


    private Resource<List<WlListBO>> wrap(List<WlListBO> lists) {
        return Resource.success(lists);
    }


    /**
     * Must be set before a fetch that may hit a 404 for the item to land in the default list; a
     * successful put clears it again.
     */
    public void putLastTriedItemToAdd(WlItemBO lastTriedItemToAdd) {
        this.mLastTriedItemToAdd = lastTriedItemToAdd;
    }


    private void addOldWishlistItemsToNewDefaultWishlistAndDeleteOldItems(WlListBO newWishlistBO, List<CartItemBO> cartItemsBOList) {
        if (CollectionExtensions.isNotEmpty(cartItemsBOList)) {
            for (CartItemBO cartItem : cartItemsBOList) {
                // Each cart item becomes a list item built from its sku, quantity and parent id,
                // and its deletion from the old wish cart is sent straight away, before the new
                // list is put, so a failed put does not stop the deletions.
                WlItemBO wlItemBO = new WlItemBO(cartItem.getSku(), cartItem.getQuantity(), cartItem.getParentId());
                newWishlistBO.getItems().add(wlItemBO);

                deteleOldWishCartItem(cartItem);
            }
        }
    }


    /**
     * Create the default wishlist and fill it with the old wishlist items, which are then deleted
     *
     * @param listName the name of the list which is created
     * @param oldWishItemList the old wishlist items to move into the new list
     */
    public void createDefaultWishlist(String listName, List<CartItemBO> oldWishItemList) {
        // Order in the new list: the last tried item first, then every old wish cart item; the
        // result is put as the only list, at index 0, with no callback.
        List<WlListBO> newWishListBO = new ArrayList<>();
        WlListBO listBo = new WlListBO(listName, new ArrayList<>());

        if (mLastTriedItemToAdd != null) {
            listBo.getItems().add(mLastTriedItemToAdd);
        }

        if (CollectionExtensions.isNotEmpty(oldWishItemList)) {
            addOldWishlistItemsToNewDefaultWishlistAndDeleteOldItems(listBo, oldWishItemList);
        }

        newWishListBO.add(listBo);
        putWishlistData(newWishListBO, 0, null);
    }

    /**
     * Creates an empty list of products. If there had been a tried item, then it will try to add it.
     *
     * @param listName the name of the list which is created
     */
    public void createDefaultWishlist(String listName) {
        // Same as the two-argument form but without moving old items; with no last tried item the
        // list is put empty.
        List<WlListBO> newWishListBO = new ArrayList<>();
        WlListBO listBo = new WlListBO(listName, new ArrayList<>());

        if (mLastTriedItemToAdd != null) {
            listBo.getItems().add(mLastTriedItemToAdd);
        }

        newWishListBO.add(listBo);
        putWishlistData(newWishListBO, 0, null);
    }

    /**
     * @param wishlistIndex 0 for wishlist, 1 for buylater
     */
    public <T extends Resource> LiveData<T> addItemToBuyLater(long productId, long familyId, final int wishlistIndex, final RepositoryCallback<WishCartBO> repositoryCallback) {
        // The put replaces all of the user's lists, so the lists the service holds are fetched
        // first and the item is added to them. A 404 means the user has no list yet.
        LiveData<Resource<List<WlListBO>>> liveData = wlLiveData;
        // The new item starts with quantity 1; if the same product size is already in the target
        // list, existsProductSizeBuyLater raises that entry's quantity instead.
        final WlItemBO wlItemBO = new WlItemBO(productId, 1L, familyId);
        wlLiveData.postValue(getLoading());

        useCaseHandler.execute(getWsMultipleWlListUC, new GetWsMultipleWlListUC.RequestValues(), new UseCaseUiCallback<GetWsMultipleWlListUC.ResponseValue>() {
            @Override
            protected void onUiSuccess(GetWsMultipleWlListUC.ResponseValue responseValue) {
                addItemToLists(responseValue.getLists(), wlItemBO, wishlistIndex, repositoryCallback);
            }

            @Override
            protected void onUiError(UseCaseErrorBO errorBO) {
                if (errorBO != null && errorBO.getCode() != null && errorBO.getCode() == 404) {
                    // With a 404 the lists are built from scratch, so the put creates both the
                    // default list and the buy-later list.
                    addItemToLists(null, wlItemBO, wishlistIndex, repositoryCallback);
                } else {
                    wlLiveData.postValue(getError(errorBO));
                    if (repositoryCallback != null) {
                        repositoryCallback.onChange(Resource.error(errorBO));
                    }
                }
            }
        });

        // The caller gets wlLiveData itself, cast unchecked to its chosen Resource type; it later
        // carries the put's loading and success or error states.
        return (LiveData<T>) liveData;
    }

    private void addItemToLists(List<WlListBO> wlList, WlItemBO wlItemBO, int wishlistIndex, RepositoryCallback<WishCartBO> repositoryCallback) {
        if (wlList == null) {
            wlList = new ArrayList<>();
        }

        // Makes sure there are at least two lists before indexing: null or empty becomes
        // [default], and a single list gains a buy-later list. Example: after a 404 the lists are
        // [default, buylater], and index 1 puts the item into buy later. wishlistIndex must be 0
        // or 1 unless the service returned more lists.
        if (CollectionExtensions.isNullOrEmpty(wlList)) {
            String listName = ResourceUtil.getString(R.string.default_wishlist_name);
            wlList.add(new WlListBO(listName, new ArrayList<>()));
        }
        if (wlList.size() == 1) {
            String listName = ResourceUtil.getString(R.string.buylater_wishlist_name);
            wlList.add(new WlListBO(listName, new ArrayList<>()));
        }

        //add if not exists
        if (!existsProductSizeBuyLater(wlList.get(wishlistIndex).getItems(), wlItemBO)) {
            wlList.get(wishlistIndex).getItems().add(wlItemBO);
        }

        // The whole set of lists, including lists this method did not touch, is put back, and the
        // edited index is refetched on success.
        putWishlistData(wlList, wishlistIndex, repositoryCallback);
    }

    public LiveData<Resource> addItemToWishlist(final Long productId, String style, long familyId, RepositoryCallback<WishCartBO> repositoryCallback) {

        // A resource flag picks the path: true uses the list-based put at the wishlist index,
        // false sends one item through the update use case.
        final Boolean mustAddItemToNewWishlist = ResourceUtil.getBoolean(R.bool.uses_multiple_wishlist);

        if (mustAddItemToNewWishlist) {
            return addItemToNewWishlist(productId, style, familyId, repositoryCallback);
        }

        return addItemToRegularWishlist(productId, style, familyId, repositoryCallback);
    }


    /**
     * Adds an item to the new wishlist
     */
    private <T extends Resource> LiveData<T> addItemToNewWishlist(Long productId, String style, long familyId, RepositoryCallback<WishCartBO> repositoryCallback) {
        // Reuses the list path with the index fixed at the wishlist, so the returned LiveData is
        // wlLiveData.
        return addItemToBuyLater(productId, familyId, WishlistRepository.WISHLIST_INDEX, repositoryCallback);
    }


    public void requestWishCartListByProductIds(List<WlItemBO> wlProductIds, final RepositoryCallback<List<CartItemBO>> repositoryCallback) {
        if (repositoryCallback != null) {
            repositoryCallback.onChange(Resource.<List<CartItemBO>>loading());
        }

        // The request is built by the use case's companion from the list items; the callback gets
        // loading, then success or error, and on success nothing is posted to any LiveData.
        GetWsWishCartListByProductIds.RequestValues requestValues =
                GetWsWishCartListByProductIds.Companion.createRequestFromOldItem(wlProductIds, false);
        useCaseHandler.execute(getWsWishCartListByProductIds, requestValues, new UseCaseUiCallback<GetWsWishCartListByProductIds.ResponseValue>() {
            @Override
            protected void onUiSuccess(GetWsWishCartListByProductIds.ResponseValue responseValue) {
                List<CartItemBO> cartList = responseValue.getCartItemList();
                if(repositoryCallback != null){
                    repositoryCallback.onChange(Resource.success(cartList));
                }
            }

            @Override
            protected void onUiError(UseCaseErrorBO errorBO) {
                if (TextUtils.isEmpty(errorBO.getDescription())) {
                    String stringError = ResourceUtil.getString(R.string.default_error_2);
                    errorBO.setDescription(stringError);
                }
                // Unlike success, an error is also pushed into wlLiveData, so wishlist observers
                // see it as an error state.
                wlLiveData.postValue(getError(errorBO));

                if(repositoryCallback != null) {
                    repositoryCallback.onChange(Resource.error(errorBO));
                }

            }
        });



    }

    private LiveData<Resource> addItemToRegularWishlist(final Long productId, String style, long familyId, RepositoryCallback<WishCartBO> repositoryCallback) {
        // A new LiveData for each call, set to loading at once with setValue, which LiveData
        // allows only on the main thread; it is returned before the update finishes.
        final QuaravoLiveData requestStatus = new QuaravoLiveData<>();
        requestStatus.setValue(Resource.<String>loading());

        CartRequestDTO cartRequestDTO = new CartRequestDTO();

        List<CartItemDTO> cartItems = new ArrayList<>();
        CartItemDTO cartItem = new CartItemDTO();
        // The product id goes into the sku and the family id into the id, with quantity 1; a null
        // style is sent as an empty string.
        cartItem.setSku(productId);
        cartItem.setId(familyId);
        cartItem.setQuantity(1L);
        style = style == null ? "" : style;
        cartItem.setStyle(style);

        cartItems.add(cartItem);
        cartRequestDTO.setCartItems(cartItems);

        useCaseHandler.execute(deleteOldWishListItemUC, new UpdateWsWishlistUC.RequestValues(cartRequestDTO, true), new UseCase.UseCaseCallback<WishCartUseCaseWS.ResponseValue>() {
            @Override
            public void onSuccess(WishCartUseCaseWS.ResponseValue response) {
                requestStatus.setValue(Resource.<String>success(null));
                // The counter becomes the number of entries in the returned wish cart.
                updateCartItemCount(response);

                if (repositoryCallback != null) {
                    repositoryCallback.onChange(Resource.success());
                }
            }

            @Override
            public void onError(UseCaseErrorBO errorBO) {
                requestStatus.setValue(Resource.<String>error(errorBO));

                if (repositoryCallback != null) {
                    repositoryCallback.onChange(Resource.error(errorBO));
                }
            }
        });
        return requestStatus;
    }
    // endregion


    // region delete item from wishlist

    public void deteleWishCartItem(CartItemBO item, final RepositoryCallback<WishCartBO> repositoryCallback) {
        CartRequestDTO cartRequestDTO = new CartRequestDTO();

        CartItemDTO cartItemDTO = CartItemMapper.boToDTO(item);
        // When this resource flag is on and the item has colors, both the sku and the id are
        // replaced by the first size of the selected color before sending.
        if (ResourceUtil.getBoolean(R.bool.wishlist_always_add_the_first_size)) {
            if (CollectionExtensions.isNotEmpty(item.getColors())) {
                long skuId = ProductUtils.getFirstSizeofColorSelected(item);
                cartItemDTO.setSku(skuId);
                cartItemDTO.setId(skuId);
            }
        }
        // The item is sent with quantity 0 as an update, and the value returned by setQuantity is
        // what gets added to the request.
        cartRequestDTO.getCartItems().add(cartItemDTO.setQuantity(0L));
        useCaseHandler.execute(deleteOldWishListItemUC, new UpdateWsWishlistUC.RequestValues(cartRequestDTO, true).setUpdate(true), new UseCaseUiCallback<WishCartUseCaseWS.ResponseValue>() {
            @Override
            protected void onUiSuccess(WishCartUseCaseWS.ResponseValue responseValue) {
                // On success the counter follows the returned wish cart's size; on error the
                // counter is left unchanged.
                updateCartItemCount(responseValue);
                if (repositoryCallback != null) {
                    repositoryCallback.onChange(Resource.success());
                }
            }

            @Override
            protected void onUiError(UseCaseErrorBO errorBO) {
                if (repositoryCallback != null) {
                    repositoryCallback.onChange(Resource.error(errorBO));
                }
            }
        });
    }


    public void updateCartItemCount(WishCartUseCaseWS.ResponseValue response) {
        // Counts entries, not quantities: two entries whose total quantities are 2 and 3 give 2
        // here, while calculateWhislistItemCount gives 5. A null at any level of the response
        // posts 0.
        if (response != null && response.getWishCartBO() != null && response.getWishCartBO().getWishCartItems() != null) {
            wishlistItemCount.postValue(response.getWishCartBO().getWishCartItems().size());
        } else {
            wishlistItemCount.postValue(0);
        }
    }
    // endregion


    //region other methods

    /**
     * Checks if the productSize can be added to an existing item
     * If the productSize is already on the list, its quantity is increased instead
     *
     * @return true when there already exists the productIsSize that we want to add
     */
    private boolean existsProductSizeBuyLater(List<WlItemBO> itemBOList, WlItemBO wlItemBO) {
        // Has a side effect: the first matching entry's quantity goes up by one before true is
        // returned (1 becomes 2), so the caller must not also append the item. A null list or null
        // item returns false.
        if (wlItemBO != null && itemBOList != null) {
            for (WlItemBO item : itemBOList) {
                if (wlItemBO.sameProductSize(item)) {
                    item.setQuantity(item.getQuantity() + 1);
                    return true;
                }
            }
        }

        return false;
    }


    /**
     * @return The number of items in the wishlist.
     */
    public LiveData<Integer> getShopCartItemCount() {
        // When both flags are on, the count arrives later from the wishlist fetch and stays
        // unchanged if that fetch fails; otherwise the wish cart manager's current count is posted
        // at once.
        final boolean mustAddItemToNewWishlist = ResourceUtil.getBoolean(R.bool.uses_multiple_wishlist);

        if (mustAddItemToNewWishlist && StoreUtils.isWishlistEnabled()) {
            getWishlistLiveData();
        } else {
            wishlistItemCount.postValue(DIManager.getAppComponent().getWishCartManager().getWishCartItemCount());
        }

        return wishlistItemCount;
    }

    private <T extends ItemQuantity> void calculateWhislistItemCount(List<T> items) {
        int count = 0;

        if (items != null) {
            for (T item : items) {
                // Sums each item's total quantity; a null list gives 0, and the total is posted
                // even when it is 0.
                count += item.getTotalQuantity();
            }
        }
        wishlistItemCount.postValue(count);
    }

    //endregion
}
