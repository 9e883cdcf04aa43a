/*
 * A handle to a started use case that lets callers cancel it.
 */
package es.braratra.elvatec.task.usecases.base

interface UseCaseJob {
    fun cancel()
}
