/*
 * Runs each value of a swappable LiveData source through a suspend mapper and exposes the results
 * as one LiveData. Observers of that LiveData stay attached across source changes.
 */
package es.braratra.android.project.common.android.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * A LiveData wrapper that allows source changes
 */
class MutableSourceAndTypeLiveData<Input, Output>(val mapper :suspend (Input) -> Output) : Observer<Input> {

    private val mediatorLiveData = MediatorLiveData<Output>()
    /**
     * An empty placeholder, so changeSource always has a source to remove.
     */
    private var actualSource :LiveData<Input> = MutableLiveData()

    init {
        mediatorLiveData.addSource(actualSource, this)
    }

    fun changeSource(source :LiveData<Input>) {
        // MediatorLiveData source changes need the main thread. Removing the old source first
        // stops its values reaching the mapper.
        GlobalScope.launch(Dispatchers.Main) {
            mediatorLiveData.removeSource(actualSource)
            actualSource = source
            mediatorLiveData.addSource(actualSource, this@MutableSourceAndTypeLiveData)
        }
    }

    fun liveData() :LiveData<Output> = mediatorLiveData

    override fun onChanged(value: Input) {
        // Each value is mapped in its own coroutine and posted, so quick successive inputs can
        // post out of order.
        GlobalScope.launch(Dispatchers.Default) {
            mediatorLiveData.postValue(mapper(value))
        }
    }
}
