/*
 * Lists four app-config actions: three reload causes and showing a waiting room.
 */
package es.braratra.android.project.model.appconfig

enum class ActionType {
    RELOAD_CAUSE_OF_BLACK_FRIDAY_PERIOD_HAS_STARTED,
    RELOAD_CAUSE_OF_VIP_PERIOD_HAS_STARTED,
    RELOAD_CAUSE_OF_SALES_PERIOD_HAS_ENDED,
    SHOW_WAITING_ROOM
}
