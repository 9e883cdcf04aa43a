package es.braratra.elvatec.inditexextensions.view

import android.content.res.TypedArray

/**
 * Checks if given resource index exists as a value in [TypedArray], and in case it's true
 * executes given block with received params:
 * - [TypedArray] this
 * - [Int] resource index
 * @param[position] attribute to check
 * @param[block] code to be executed
 */
fun TypedArray.doIfContains(position: Int, block: TypedArray.(position: Int) -> Unit) {
    // The block runs only when the attribute was given a value, so its defaults are not
    // overwritten by a missing attribute.
    if (this.hasValue(position)) {
        this.block(position)
    }
}
