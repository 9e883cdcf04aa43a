package es.braratra.android.project.common.android.extensions

/**
 * Valid if boolean is nullable or not
 * this lets know if receiver is true
 */
fun Boolean?.isTrue() = this == true

/**
 * Valid if boolean is nullable or not
 * this lets know if receiver is false
 */
fun Boolean?.isFalse() = this == false
