package es.braratra.elvatec.task.usecases

import es.braratra.elvatec.data.repository.ShippingReturnsRepository
import javax.inject.Inject

/**
 * Shipping and returns information of the store, read through its repository.
 */
class ShippingReturnsUseCase @Inject constructor(val repository: ShippingReturnsRepository)
