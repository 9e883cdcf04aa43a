@file:JvmName("LiveDataExtensions")

package es.braratra.elvatec.data.repository.util

import androidx.lifecycle.LiveData
import es.braratra.elvatec.data.repository.Resource

/**
 * Whether the LiveData holds a Resource whose data is not null
 * return: Boolean
 */
fun LiveData<*>?.isNotNull(): Boolean = (this?.value as? Resource<*>)?.data != null
