/*
 * Collects printed text in an in-memory StringWriter and returns it as one String on demand.
 */
package com.selviren.mobile.sdk.util

import java.io.PrintWriter
import java.io.StringWriter

internal class StringPrintWriter(initialSize: Int) : PrintWriter(StringWriter(initialSize)) {

    internal fun getContent(): String {
        flush()

        // The cast holds because the constructor always wraps a StringWriter; initialSize only
        // presizes its buffer.
        return (this.out as StringWriter).toString()
    }
}
