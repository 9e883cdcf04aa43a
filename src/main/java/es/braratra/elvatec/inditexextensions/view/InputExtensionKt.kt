@file:JvmName("InputExtensionKt")

package es.braratra.elvatec.inditexextensions.view

import android.widget.EditText

/**
 * A null EditText counts as not blank.
 */
val EditText?.isBlank: Boolean
    get() = this?.let { this.text.isBlank } ?: false
