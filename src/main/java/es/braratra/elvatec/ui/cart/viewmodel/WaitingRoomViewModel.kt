package es.braratra.elvatec.ui.cart.viewmodel

import android.os.Handler
import android.os.HandlerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.WaitingRoomErrorResponseBO
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.ShippingRepository
import es.braratra.elvatec.data.repository.Status
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.util.ResourceUtil
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WaitingRoomViewModel: ViewModel() {
    companion object {
        const val DEFAULT_QUEUE_USER_POSITION = 1
        const val DEFAULT_MAX_RETRIES = 1
        const val DEFAULT_RETRY_AFTER = 60
        private const val MAX_PERCENTAGE = 100
        private const val THREAD_NAME = "waiting_room_thread"

    }

    @Inject
    lateinit var shippingRepository: ShippingRepository

    private var originalUserPositionQueue = DEFAULT_QUEUE_USER_POSITION
    private var maxRetries = DEFAULT_MAX_RETRIES
    private var retryAfter = DEFAULT_RETRY_AFTER

    //Handler to check the user position in the queue in background

    private val handlerThread = HandlerThread(THREAD_NAME)
    private lateinit var checkWaitingRoomQueueHandler : Handler
    private val uiUpdaterMediatorLiveData = MediatorLiveData<WaitingRoomVO>()

    @Volatile
    private var pendingRequest = false

    /**
     * Runs on the background HandlerThread. It only starts the repository call, and the result is
     * observed on the main thread.
     */
    private val checkWaitingRoomCallback = Runnable {
        // Stays true until a SUCCESS or ERROR arrives, so onCloseScreen can tell that a check is
        // still in flight.
        pendingRequest = true

        run {
            //If individual shipping is used, we need to call the shipping methods endpoint
            if (!ResourceUtil.getBoolean(R.bool.use_new_address_flow_showing_all_shipment_methods) &&
                !ResourceUtil.getBoolean(R.bool.this_brand_use_groupped_shipping_methods))
            {
                shippingRepository.getShippingMethods(-1L).let { resource ->

                    viewModelScope.launch (Dispatchers.Main){
                        // Removing the source first keeps the same LiveData from being added
                        // twice. addSource needs the main thread, hence the launch on
                        // Dispatchers.Main.
                        uiUpdaterMediatorLiveData.removeSource(resource)
                        uiUpdaterMediatorLiveData.addSource(resource) {
                            processRetryResponse(it)
                        }
                    }

                }
            }else
            {
                //If the brand uses groupped shipping methods, we need to call the method groups endpoint
                shippingRepository.getShippingMethodGroups(false).let { resource ->

                    viewModelScope.launch(Dispatchers.Main) {
                        uiUpdaterMediatorLiveData.removeSource(resource)
                        uiUpdaterMediatorLiveData.addSource(resource) {
                            processRetryResponse(it)
                        }
                    }

                }
            }
        }

    }

    init
    {
        DIManager.getAppComponent().inject(this)

        handlerThread.start()

        checkWaitingRoomQueueHandler = Handler(handlerThread.looper)
    }

    /**
     * The pending callback is dropped and the HandlerThread is quit.
     */
    override fun onCleared() {
        super.onCleared()

        //Removing any pending queue check
        checkWaitingRoomQueueHandler.removeCallbacks(checkWaitingRoomCallback)
        handlerThread.quit()
    }


    //Sets the queue parameters and schedules the first queue check
    fun initialize(queueUserPosition: Int, maxRetries: Int, retryAfter: Int)
    {
        // Clamped to at least 1 so prepareUi never divides by zero. The UI still gets the raw
        // position.
        originalUserPositionQueue = Math.max(queueUserPosition, DEFAULT_QUEUE_USER_POSITION)
        this.maxRetries = maxRetries
        this.retryAfter = retryAfter

        uiUpdaterMediatorLiveData.value = prepareUi(queueUserPosition)

        // The first check waits retryAfter seconds. With maxRetries <= 0 the screen is marked
        // finished at once, replacing the position state set above.
        scheduleNextRetry()
    }

    fun getUiLiveData(): LiveData<WaitingRoomVO> {
        return uiUpdaterMediatorLiveData
    }

    fun onCloseScreen(){
        if(pendingRequest){
            // Closing while a check is pending turns off the waiting error notification for that
            // request.
            shippingRepository.shouldNotifySmartWatingError = false
        }

    }

    fun onContinueInScreen(){
        scheduleNextRetry()
    }

    /**
     * Pauses polling while the dialog is up. onContinueInScreen schedules it again.
     */
    fun onDialogShown(){

        //Removing all the runnables in the queue to avoid any queue from being processed
        checkWaitingRoomQueueHandler.removeCallbacks(checkWaitingRoomCallback)
    }

    private fun prepareUi(queueUserPosition: Int, shouldShowExitDialog: Boolean = false, finished: Boolean = false): WaitingRoomVO
    {
        // Progress shrinks as the position falls against the clamped starting position, e.g. start
        // 40 and now 10 gives 100 - 10*100/40 = 75. Position 0 means done and gives 100. A
        // position above the start gives a negative value.
        val percentage = if(queueUserPosition != 0) MAX_PERCENTAGE - queueUserPosition * MAX_PERCENTAGE / originalUserPositionQueue else MAX_PERCENTAGE

       return WaitingRoomVO(queueUserPosition, percentage, shouldShowExitDialog, finished)
    }

    private fun scheduleNextRetry()
    {

        // Each ERROR response lowers maxRetries. Once it reaches 0, checks stop and the user is
        // shown the exit dialog as finished.
        if(maxRetries > 0)
        {
            // Removing first leaves at most one pending check, even when this runs again from
            // onContinueInScreen.
            checkWaitingRoomQueueHandler.removeCallbacks(checkWaitingRoomCallback)
            checkWaitingRoomQueueHandler.postDelayed(checkWaitingRoomCallback, TimeUnit.SECONDS.toMillis(retryAfter.toLong()))
        }else
        {
            //Updating the UI with the queue position finished
             uiUpdaterMediatorLiveData.value = prepareUi(0, true, true)
        }

    }

    private fun processRetryResponse(response: Resource<*>)
    {
        if(response.status == Status.SUCCESS)
        {
            pendingRequest = false
            //Updating the UI with the queue position finished
            uiUpdaterMediatorLiveData.postValue(prepareUi(0, false, true))

        }else if (response.status == Status.ERROR)
        {
            pendingRequest = false
            var newPosition = DEFAULT_QUEUE_USER_POSITION

            //Trying to get the new queue position from the error
            val errorBO = response.error

            // Errors of other types still use up a retry but leave the UI unchanged.
            if(errorBO is WaitingRoomErrorResponseBO)
            {
                // A missing detail or position falls back to 1, which keeps the progress near
                // full.
                newPosition = errorBO.detail?.queueUserPosition ?: DEFAULT_QUEUE_USER_POSITION

                //Updating the UI with the new queue position
                uiUpdaterMediatorLiveData.postValue(prepareUi(newPosition, false, false))
            }

            // Only ERROR responses use up a retry. Loading states do nothing here.
            maxRetries--
            //Scheduling the next queue check
            scheduleNextRetry()
        }


    }

    class WaitingRoomVO(val queuePosition: Int, val percentage: Int, val shouldShowExitDialog: Boolean = false, val userIsNoLongerQueued: Boolean = false)
}
