/*
 * Builds and starts intents for one activity class, and shares one options object so callers can
 * set typed extras through receiver lambdas.
 */
package es.braratra.elvatec.util.intent

import android.app.Activity
import android.content.Context
import android.content.Intent
import kotlin.reflect.KClass

abstract class ActivityCompanion<IntentOptions>(
    val intentOptions: IntentOptions,
    kclass: KClass<out Activity>
) {
    val javaClass: Class<out Activity> = kclass.java

    /**
     * The lambda runs with intentOptions as receiver and the new intent as argument, so extra
     * delegates write into that intent before the activity starts.
     */
    fun start(context: Context, configureIntent: IntentOptions.(intent: Intent) -> Unit) {
        val intent = Intent(context, javaClass)
        configureIntent.invoke(intentOptions, intent)
        context.startActivity(intent)
    }

    fun start(context: Context) {
        context.startActivity(Intent(context, javaClass).apply { intentOptions })
    }

    /**
     * Lets any intent, not only one built here, be read or written through the options receiver,
     * and returns the block's result.
     */
    fun <T> Intent.options(
        block: IntentOptions.(intent: Intent) -> T
    ) = block.invoke(intentOptions, this)

    fun intent(context: Context) = Intent(context, javaClass).apply { intentOptions }

    fun intent(
        context: Context,
        configureIntent: IntentOptions.(intent: Intent) -> Unit
    ) = Intent(context, javaClass).apply { configureIntent.invoke(intentOptions, this) }
}
