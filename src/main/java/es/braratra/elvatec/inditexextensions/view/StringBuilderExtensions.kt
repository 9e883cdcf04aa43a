/*
 * Builds readable text through chained appends, with each helper returning the same builder. The
 * content helpers skip blank input, so callers can append optional fields without checking them
 * first.
 */
@file:JvmName("StringBuilderExtensions")

package es.braratra.elvatec.inditexextensions.view

private const val DOTS_SEPARATED = ": "
private const val COMMA_SEPARATED = ", "
private const val SPACE = " "
private const val DOT_SEPARATED = ". "
private const val NEW_LINE = "\n"

@JvmOverloads
fun StringBuilder.addPreparedContent(content: CharSequence?, section: CharSequence? = null) = this.apply {
    // This always starts with a newline, even on an empty builder: section "Size" with content "M"
    // gives "\nSize: M".
    if (content.isNotBlank()) {
        addNewLine()
            .addSection(section)
            .addContent(content)
    }
}

fun StringBuilder.addSection(section: CharSequence?) = this.apply {
    if (section.isNotBlank()) {
        append(section).append(DOTS_SEPARATED)
    }
}

@JvmOverloads
fun StringBuilder.addContent(content: CharSequence?, prependSpace: Boolean = false) = this.apply {
    if (content.isNotBlank()) {
        // The space goes only after existing non-blank text, so the first piece gets no leading
        // space.
        if (prependSpace && this.isNotBlank()) {
            addSpace()
        }
        append(content)
    }
}

fun StringBuilder.addLine(content: CharSequence?) = this.apply {
    if (content.isNotBlank()) {
        // The newline only separates lines, so the first line has no newline before it.
        if (isNotBlank()) {
            addNewLine()
        }
        append(content)
    }
}

fun StringBuilder.addComma() = this.apply {
    append(COMMA_SEPARATED)
}

fun StringBuilder.addDot() = this.apply {
    append(DOT_SEPARATED)
}

fun StringBuilder.addSpace() = this.apply {
    append(SPACE)
}

fun StringBuilder.addNewLine() = this.apply {
    append(NEW_LINE)
}
