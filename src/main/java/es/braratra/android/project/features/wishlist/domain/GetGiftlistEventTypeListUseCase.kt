/*
 * Loads giftlist event types from a JSON file under the current store's static URL and converts
 * each repository result's business objects into view objects.
 */
package es.braratra.android.project.features.wishlist.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.asLiveData
import es.braratra.android.project.features.wishlist.vo.GiftlistEventTypeVO
import es.braratra.android.project.model.wishlist.GiftlistEventTypeBO
import es.braratra.android.project.repository.WishlistRepository
import es.braratra.android.project.repository.util.AsyncResult
import es.braratra.android.project.repository.util.changeData
import es.braratra.elvatec.util.StoreUtils
import javax.inject.Inject

class GetGiftlistEventTypeListUseCase @Inject constructor(private val repository: WishlistRepository) {

    companion object {
        const val EVENT_SUBTYPES_PATH = "/itxwebstandard/giftlist/subtypes.json"
    }

    suspend operator fun invoke(): LiveData<AsyncResult<List<GiftlistEventTypeVO>>> {
        // Plain concatenation of staticUrl and the path, so the address follows whichever store
        // StoreUtils reports when invoke is called.
        val url = StoreUtils.getStore().staticUrl + EVENT_SUBTYPES_PATH
        val result = repository.getEventTypeList(url).flow().asLiveData()

        return Transformations.map(result) { input: AsyncResult<List<GiftlistEventTypeBO>> ->
            val list = input.data?.map { bo -> GiftlistEventTypeVO(bo.name, bo.texts, bo.default) }
            return@map input.changeData(list)
        }
    }
}
