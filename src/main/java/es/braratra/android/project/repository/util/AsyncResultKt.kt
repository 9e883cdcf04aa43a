@file:JvmName("AsyncResultKt")

package es.braratra.android.project.repository.util

// An error result without an error object is turned into a success
fun <T> AsyncResult<*>.changeData(data: T?): AsyncResult<T> {
    return when (this.status) {
        AsyncResult.Status.SUCCESS -> AsyncResult.success(data)
        // Keeps the original error and only swaps the data.
        AsyncResult.Status.ERROR -> this.error?.let {
            AsyncResult.error(it, data)
        } ?: AsyncResult.success(data)
        AsyncResult.Status.LOADING -> AsyncResult.loading(data)
    }
}
