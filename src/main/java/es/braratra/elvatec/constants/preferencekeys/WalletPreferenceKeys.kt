/*
 * Groups the string keys for wallet PIN state and confirmation preferences as compile-time
 * constants, so every reader and writer of a setting uses the same stored name.
 */
package es.braratra.elvatec.constants.preferencekeys

object WalletPreferenceKeys {
    const val KEY_PIN : String = "pin"
    const val KEY_PIN_TEMP : String = "pinTemp"
    const val KEY_NEW_PIN_CHANGING : String = "newPinChanging"
    const val KEY_PIN_PERSIST : String = "pinPersist"
    const val KEY_PIN_RESETIN : String = "pinResetin"
    const val KEY_PIN_FORGET_CHANGING : String = "pinForgetChanging"
    const val KEY_VALUE_FAIL : String = "fail"
    const val KEY_PIN_CHECKED : String = "pinChecked"
    const val KEY_SHOW_CONFIRMATION : String = "showConfirmation"
}
