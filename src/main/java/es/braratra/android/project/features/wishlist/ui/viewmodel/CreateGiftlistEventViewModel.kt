/*
 * Backs a screen that creates a giftlist event and loads or updates a wishlist, giving each
 * operation's AsyncResult its own MutableSourceLiveData. Each public action launches a coroutine
 * in viewModelScope, reads the current store id from session data, calls a use case and swaps the
 * source it returns into the matching holder. The getters expose these holders as LiveData.
 * Injection runs in init before the event-type request, so later calls can rely on the injected
 * fields being set.
 */
package es.braratra.android.project.features.wishlist.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import es.braratra.android.project.common.android.util.MutableSourceLiveData
import es.braratra.android.project.features.wishlist.domain.CreateGiftlistEventUseCase
import es.braratra.android.project.features.wishlist.domain.GetGiftlistEventTypeListUseCase
import es.braratra.android.project.features.wishlist.domain.GetWishlistUseCase
import es.braratra.android.project.features.wishlist.domain.UpdateWishlistUseCase
import es.braratra.android.project.features.wishlist.vo.GiftlistEventTypeVO
import es.braratra.android.project.model.wishlist.CreateGiftlistEventRequestBO
import es.braratra.android.project.model.wishlist.WishlistBO
import es.braratra.android.project.repository.AppDispatchers
import es.braratra.android.project.repository.util.AsyncResult
import es.braratra.elvatec.data.SessionData
import es.braratra.elvatec.di.DIManager
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

public class CreateGiftlistEventViewModel : ViewModel() {
  private val createStatus: MutableSourceLiveData<AsyncResult<WishlistBO>> = MutableSourceLiveData()

  private val updateStatus: MutableSourceLiveData<AsyncResult<WishlistBO>> = MutableSourceLiveData()

  private val wishlistData: MutableSourceLiveData<AsyncResult<WishlistBO>> = MutableSourceLiveData()

  private val giftlistEventTypeLiveData: MutableSourceLiveData<AsyncResult<List<GiftlistEventTypeVO>>> =
      MutableSourceLiveData()

  @Inject
  public lateinit var dispatchers: AppDispatchers

  @Inject
  public lateinit var createGiftlistEventUseCase: CreateGiftlistEventUseCase

  @Inject
  public lateinit var sessionData: SessionData

  @Inject
  public lateinit var getWishlistUseCase: GetWishlistUseCase

  @Inject
  public lateinit var updateWishlistUseCase: UpdateWishlistUseCase

  @Inject
  public lateinit var getGiftlistEventTypeListUseCase: GetGiftlistEventTypeListUseCase

  /**
   * The order matters here: requestGiftlistEventTypes reads dispatchers.io. If the inject call ran
   * after it, the lateinit field would still be unset and the access would throw.
   */
  init {
    DIManager.getAppComponent().inject(this)
    requestGiftlistEventTypes()
  }

  public fun onCreateEvent(
    eventName: String,
    eventType: String,
    eventDate: Date,
    eventMessage: String,
  ): Job = viewModelScope.launch(dispatchers.main) {
    val user = sessionData.user
    val firstName = user.firstName
    val lastName = user.lastName
    val createGiftlistEventBO = CreateGiftlistEventRequestBO(
        eventName = eventName,
        eventType = eventType,
        eventDate = eventDate,
        eventMessage = eventMessage,
        userName = firstName,
        userLastName = lastName
    )
    val storeId = DIManager.getAppComponent().sessionData.store.id
    withContext(dispatchers.io) {
      val source = createGiftlistEventUseCase(storeId, createGiftlistEventBO)
      createStatus.changeSource(source)
    }
  }

  /**
   * A later call replaces the source, so wishlistData reflects only the most recent wishlistName
   * requested.
   */
  public fun requestWishlist(wishlistName: String): Job = viewModelScope.launch(dispatchers.io) {
    val storeId = DIManager.getAppComponent().sessionData.store.id
    wishlistData.changeSource(getWishlistUseCase(storeId, wishlistName))
  }

  /**
   * Passes the store id, the edited wishlist and the previous name, in that order, to the use
   * case.
   */
  public fun onUpdateWishlist(oldName: String, wishlist: WishlistBO): Job =
      viewModelScope.launch(dispatchers.io) {
    val storeId = DIManager.getAppComponent().sessionData.store.id
    updateStatus.changeSource(updateWishlistUseCase(storeId, wishlist, oldName))
  }

  /**
   * This is called only from init, so the event types are requested once, when the view model is
   * created.
   */
  private fun requestGiftlistEventTypes(): Job = viewModelScope.launch(dispatchers.io) {
    giftlistEventTypeLiveData.changeSource(getGiftlistEventTypeListUseCase())
  }

  public fun getCreateStatusLiveData(): LiveData<AsyncResult<WishlistBO>> =
      createStatus.liveData()

  public fun getUpdateStatusLiveData(): LiveData<AsyncResult<WishlistBO>> = updateStatus.liveData()

  public fun getWishlistDataLiveData(): LiveData<AsyncResult<WishlistBO>> = wishlistData.liveData()

  public fun getGiftlistEventsTypeLiveData(): LiveData<AsyncResult<List<GiftlistEventTypeVO>>> =
      giftlistEventTypeLiveData.liveData()
}
