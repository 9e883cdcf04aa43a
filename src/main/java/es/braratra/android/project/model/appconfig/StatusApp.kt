/*
 * Pairs an ActionType with an advise flag, false by default, and optional untyped data.
 */
package es.braratra.android.project.model.appconfig

class StatusApp (
    val action: ActionType,
    val showAdvise: Boolean = false,
    val data: Any? = null
)
