/*
 * Fetches a gift card's movement list through a use case and reports progress to the caller's
 * callback. The callback always gets a loading resource first, then either a success resource
 * carrying the mapped movements or an error resource.
 */
package es.braratra.elvatec.ui.gift.repository

import es.braratra.elvatec.data.bo.GiftCardMovementBO
import es.braratra.elvatec.data.bo.UseCaseErrorBO
import es.braratra.elvatec.data.mapper.GiftCardMovementMapper
import es.braratra.elvatec.data.repository.RepositoryCallback
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.task.usecases.GetWsGiftCardMovementsListUC
import es.braratra.elvatec.task.usecases.base.UseCase
import es.braratra.elvatec.task.usecases.base.UseCaseHandler
import javax.inject.Inject

class GiftCardRepository {

    @Inject
    lateinit var giftCardMovementsListUC: GetWsGiftCardMovementsListUC

    @Inject
    lateinit var useCaseHandler: UseCaseHandler

    /**
     * Fields are injected from the app component in the constructor, so a plain
     * GiftCardRepository() is ready without outside injection.
     */
    init {
        DIManager.getAppComponent().inject(this)
    }

    fun getGiftCardMovementList(giftCardGuid: String?, balance: Float, repositoryCallback: RepositoryCallback<List<GiftCardMovementBO>>){

        // Sent before any check, so the caller sees loading even when the guid is null and an
        // error follows at once.
        repositoryCallback.onChange(Resource.loading())

        // A null guid skips the use case and reports the default error.
        if (giftCardGuid != null) {
            // If execute yields null, the elvis branch reports the default error instead.
            useCaseHandler.execute(giftCardMovementsListUC,
                GetWsGiftCardMovementsListUC.RequestValues(giftCardGuid),
                object : UseCase.UseCaseCallback<GetWsGiftCardMovementsListUC.ResponseValue>{
                    // The movements and the caller's balance go through calculateCurrentBalance,
                    // and its result becomes the success payload.
                    override fun onSuccess(response: GetWsGiftCardMovementsListUC.ResponseValue) = repositoryCallback.onChange(Resource.success(GiftCardMovementMapper.calculateCurrentBalance(response.giftCardMovementBOList, balance)))
                    override fun onError(error: UseCaseErrorBO) = repositoryCallback.onChange(Resource.error(error))
                }) ?: repositoryCallback.onChange(Resource.defaultError())
        } else repositoryCallback.onChange(Resource.defaultError())
    }
}
