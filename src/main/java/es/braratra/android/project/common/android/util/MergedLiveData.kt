package es.braratra.android.project.common.android.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * A liveData that merge two other liveData.
 * @param firstSource the first liveData source, used to merge the data
 * @param secondSource the second liveData source, used to merge the data
 * @param merge the Closure that will do the merge operation taking the input from both sources and emiting the output
 */
class MergedLiveData<FirstType, SecondType, Output>(private val firstSource : LiveData<FirstType>, private val secondSource : LiveData<SecondType>, private val merge: (FirstType?, SecondType?) -> Output) {
    private val result = MediatorLiveData<Output>()

    init {
        result.addSource(firstSource)  { mergeSources() }
        result.addSource(secondSource) { mergeSources() }
    }

    fun liveData() : LiveData<Output> {
        return result
    }

    private fun mergeSources() {
        // Merge runs off the caller's thread and publishes with postValue; if both sources change
        // quickly, only the last posted result may be delivered, and either input may still be
        // null.
        GlobalScope.launch {
            result.postValue(merge(firstSource.value, secondSource.value))
        }
    }
}
