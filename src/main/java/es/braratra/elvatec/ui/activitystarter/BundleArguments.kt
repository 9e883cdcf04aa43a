/*
 * Base for argument holders that write their extras into the Intent before ActivityStarter
 * launches it.
 */
package es.braratra.elvatec.ui.activitystarter

import android.content.Intent

abstract class BundleArguments {
     abstract fun fillArguments(arguments: Intent)
}
