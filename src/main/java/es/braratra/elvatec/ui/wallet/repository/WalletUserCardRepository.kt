/*
 * Drives the wallet card screen through two observable holders: one carries the result of deleting
 * the user's wallet data, the other carries a WalletCardState that tells the UI to draw cards or
 * navigate. Dependencies are injected in init, so the lateinit fields can be used only once
 * construction has finished. The sync method syncs the device's cards once, then checks login and
 * the session address, and loads the address book if that address has no phone. Every operation
 * first publishes loading and then success or error.
 */
package es.braratra.elvatec.ui.wallet.repository

import es.braratra.elvatec.data.SessionData
import es.braratra.elvatec.data.bo.UseCaseErrorBO
import es.braratra.elvatec.data.bo.WalletCardByDeviceBO
import es.braratra.elvatec.data.dto.UseCaseErrorDTO
import es.braratra.elvatec.data.mapper.UseCaseErrorMapper
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.manager.WalletManager
import es.braratra.elvatec.task.usecases.DeleteWsWalletCardByGuidUC
import es.braratra.elvatec.task.usecases.GetWsUserAddressBookUC
import es.braratra.elvatec.task.usecases.base.UseCase
import es.braratra.elvatec.task.usecases.base.UseCaseHandler
import es.braratra.elvatec.task.usecases.base.WalletDeleteUserWalletDataUC
import es.braratra.elvatec.util.common.QuaravoLiveData

import javax.inject.Inject

class WalletUserCardRepository {
    @Inject
    lateinit var deleteWsWalletCardByGuidUC : DeleteWsWalletCardByGuidUC

    @Inject
    lateinit var getWsUserAddressBookUC : GetWsUserAddressBookUC

    @Inject
    lateinit var sessionData : SessionData

    @Inject
    lateinit var useCaseHandler : UseCaseHandler

    @Inject
    lateinit var walletDeleteUserWalletDataUC : WalletDeleteUserWalletDataUC

    @Inject
    lateinit var walletManager : WalletManager

    /**
     * Carried as success payloads; only requestAddress emits the two wallet navigation states, and
     * only onSyncCardByDevice emits NAVIGATE_TO_LOGIN_HOME.
     */
    enum class WalletCardState {
        DRAW_WALLET_CARDS,
        NAVIGATE_TO_LOGIN_HOME,
        NAVIGATE_TO_WALLET_PAYMENT_METHOD,
        NAVIGATE_TO_WALLET_ADD_PHONE
    }

    /**
     * Fed only by deleteUserWalletData: loading, then an empty success or the use case error.
     */
    val deleteUserWalletLiveData = QuaravoLiveData<Resource<Boolean>>()
    /**
     * Shared by every card-flow method, so overlapping calls publish their loading and result
     * values onto the same stream in whatever order they finish.
     */
    val walletCardStateLiveData = QuaravoLiveData<Resource<WalletCardState>>()

    init {
        // Must run before any method touches the injected fields, since reading an unset lateinit
        // property throws.
        DIManager.getAppComponent().inject(this)
    }

    /**
     * This is the only method that publishes with setValue; all the others use postValue.
     */
    fun deleteUserWalletData() {
        deleteUserWalletLiveData.setValue(Resource.loading())
        useCaseHandler.execute(walletDeleteUserWalletDataUC, WalletDeleteUserWalletDataUC.RequestValues(), object : UseCase.UseCaseCallback<WalletDeleteUserWalletDataUC.ResponseValue> {
            override fun onSuccess(response : WalletDeleteUserWalletDataUC.ResponseValue) {
                deleteUserWalletLiveData.setValue(Resource.success())
            }

            override fun onError(error : UseCaseErrorBO) {
                deleteUserWalletLiveData.setValue(Resource.error(error))
            }
        })
    }

    fun getWalletManagerCardsState() {
        walletCardStateLiveData.postValue(Resource.loading())
        // When the device cards are already synced, cards are drawn at once and the login and
        // address checks are skipped.
        if (walletManager.isCardByDeviceSynchronized()) {
            walletCardStateLiveData.postValue(Resource.success(WalletCardState.DRAW_WALLET_CARDS))
        } else {
            walletManager.syncCardsByDevice(WalletManager.SyncType.SINGLE, object : WalletManager.SyncCallback {
                override fun onFinish() {
                    // The synced flag is set only on finish, so after an error the next call runs
                    // the sync again.
                    walletManager.setCardByDeviceSynchronized(true)
                    onSyncCardByDevice()
                }

                override fun onError(isError : Boolean?, errorDescription : String) {
                    // Sync errors are not published; the flow goes on exactly as it does after a
                    // successful finish.
                    onSyncCardByDevice()
                }
            })
        }
    }

    // Draws the cards if the session address already has a phone, otherwise loads the address book
    private fun onSyncCardByDevice() {
        val address = sessionData.getAddress()
        // Login is checked first, so a logged-out user is sent to login even if the session
        // address has a phone.
        if (!sessionData.isUserLogged()) {
            walletCardStateLiveData.postValue(Resource.success(WalletCardState.NAVIGATE_TO_LOGIN_HOME))
        } else if (address != null && address.existsPhone()!!) {
            walletCardStateLiveData.postValue(Resource.success(WalletCardState.DRAW_WALLET_CARDS))
        } else {
            getAddress()
        }
    }

    /**
     * Any successful load means cards are drawn; the returned addresses are not inspected here.
     */
    private fun getAddress() {
        walletCardStateLiveData.postValue(Resource.loading())
        useCaseHandler.execute(getWsUserAddressBookUC, GetWsUserAddressBookUC.RequestValues(), object : UseCase.UseCaseCallback<GetWsUserAddressBookUC.ResponseValue> {
            override fun onSuccess(response : GetWsUserAddressBookUC.ResponseValue) {
                walletCardStateLiveData.postValue(Resource.success(WalletCardState.DRAW_WALLET_CARDS))
            }

            override fun onError(error : UseCaseErrorBO) {
                walletCardStateLiveData.postValue(Resource.error(error))
            }
        })
    }

    fun requestAddress() {
        walletCardStateLiveData.postValue(Resource.loading())
        useCaseHandler.execute(getWsUserAddressBookUC, GetWsUserAddressBookUC.RequestValues(), object : UseCase.UseCaseCallback<GetWsUserAddressBookUC.ResponseValue> {
            override fun onSuccess(response : GetWsUserAddressBookUC.ResponseValue) {
                // A null or empty address list is turned into the mapper's default error rather
                // than a navigation state.
                if (response.getAddressList() == null || response.getAddressList().isEmpty()) {
                    walletCardStateLiveData.postValue(Resource.error(UseCaseErrorMapper.dtoToBO(UseCaseErrorDTO.buildDefaultError())))
                } else {
                    // Only the first address and its first phone are checked
                    val address = response.getAddressList().get(0)
                    // For example, if the first address has phones but the first phone has a null
                    // country code, the user is sent to add a phone; a non-null code leads to the
                    // payment method screen.
                    if (address.getPhones() == null
                        || address.getPhones().isEmpty()
                        || address.getPhones().get(0).getCountryCode() == null
                    ) {
                        walletCardStateLiveData.postValue(Resource.success(WalletCardState.NAVIGATE_TO_WALLET_ADD_PHONE))
                    } else {
                        walletCardStateLiveData.postValue(Resource.success(WalletCardState.NAVIGATE_TO_WALLET_PAYMENT_METHOD))
                    }
                }
            }

            override fun onError(error : UseCaseErrorBO) {
                walletCardStateLiveData.postValue(Resource.error(error))
            }
        })
    }

    /**
     * The card is deleted by its GUID; on success the list is redrawn by publishing
     * DRAW_WALLET_CARDS.
     */
    fun removeWalletCard(item : WalletCardByDeviceBO) {
        walletCardStateLiveData.postValue(Resource.loading())
        useCaseHandler.execute(deleteWsWalletCardByGuidUC, DeleteWsWalletCardByGuidUC.RequestValues(item.getCardGuid()), object : UseCase.UseCaseCallback<DeleteWsWalletCardByGuidUC.ResponseValue> {
            override fun onSuccess(response : DeleteWsWalletCardByGuidUC.ResponseValue) {
                walletCardStateLiveData.postValue(Resource.success(WalletCardState.DRAW_WALLET_CARDS))
            }

            override fun onError(error : UseCaseErrorBO) {
                walletCardStateLiveData.postValue(Resource.error(error))
            }
        })
    }

}
