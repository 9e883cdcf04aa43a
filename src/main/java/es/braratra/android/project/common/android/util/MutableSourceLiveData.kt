/*
 * Wraps a MediatorLiveData whose one upstream source can be swapped at runtime, so observers
 * subscribe once to liveData() and keep getting values from whichever source is current. Each
 * upstream value reaches the mediator through onChanged, and changeSource does its swap later on
 * the main thread.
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
 * Il est possible de changer de source de manière asynchrone.
 */
open class MutableSourceLiveData<Type> : Observer<Type> {

    private val mediatorLiveData = MediatorLiveData<Type>()
    protected var currentSource: LiveData<Type>

    init {
        // An empty placeholder source means the first changeSource call always has something
        // registered to remove.
        currentSource = MutableLiveData()
        mediatorLiveData.addSource(currentSource, this)
    }

    fun changeSource(source: LiveData<Type>) {
        GlobalScope.launch(Dispatchers.Main) {
            removeSource(currentSource)
            addSource(source)
            // The field is updated only after re-registering, so the next swap removes this
            // source.
            currentSource = source
        }
    }

    fun liveData(): LiveData<Type> {
        return mediatorLiveData
    }

    protected open fun removeSource(sourceToRemove: LiveData<Type>) {
        mediatorLiveData.removeSource(sourceToRemove)
    }

    protected open fun addSource(sourceToAdd: LiveData<Type>) {
        mediatorLiveData.addSource(sourceToAdd, this)
    }

    /**
     * postValue hands the value to the main thread, so observers see it after this call returns.
     */
    override fun onChanged(value: Type?) {
        mediatorLiveData.postValue(value)
    }
}
