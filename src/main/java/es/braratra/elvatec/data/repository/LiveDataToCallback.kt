/*
 * Turns a LiveData of Resource into callbacks on a RepositoryCallback. Each non-null emission is
 * forwarded, and observation stops after the first emission whose status is not LOADING.
 */
package es.braratra.elvatec.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

class LiveDataToCallback <T> {

    fun repositoryCallbackFromLiveData(liveData: LiveData<Resource<T>>, callback: RepositoryCallback<T>) {
        val observer = object: Observer<Resource<T>> {

            override fun onChanged(data: Resource<T>?) {
                data?.let {
                    callback.onChange(it)

                    if(data.status!= Status.LOADING) {
                        liveData.removeObserver(this)
                    }
                }
            }

        }
        // observeForever takes no lifecycle owner and must be called on the main thread.
        liveData.observeForever(observer)
    }
}
