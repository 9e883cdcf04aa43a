/*
 * Finds every ${name(args)} token for the subclass's propertyName in an HTML string, splits its
 * comma-separated arguments and swaps the token for whatever the subclass's convertPlaceholder
 * returns. Subclasses supply only the name and the conversion, while matching, argument parsing
 * and substitution happen here.
 */
package es.braratra.elvatec.ui.widget.webview.placeholder

import java.util.regex.Pattern

abstract class HtmlPlaceholder {

    abstract val propertyName: String

    protected abstract fun convertPlaceholder(placeholder: String, params: List<String>): String

    protected fun findBetween(text: String, iniToken: String, endToken: String): List<String> {
        // The match is non-greedy, so each token ends at the first ")}" after it. Both tokens are
        // regex fragments, not literal text.
        return find(text, "$iniToken.*?$endToken")
    }

    fun convertPlaceholders(html: String): String {
        var html = html
        val placeholders = findPlaceholders(html)
        for ((entry, placeholderValue) in placeholders) {
            val replacement = convertPlaceholder(entry, placeholderValue)
            // An empty replacement leaves the token in the HTML unchanged. replace swaps every
            // copy of an identical token at once, so the map's one entry per token text is enough.
            if (replacement.isNotEmpty()) {
                html = html.replace(entry, replacement)
            }
        }
        return html
    }

    private fun findPlaceholders(html: String): MutableMap<String, List<String>> {
        val result: MutableMap<String, List<String>> = HashMap()
        val placeholders: List<String> = findBetween(html, "\\$\\{${propertyName}\\(", "\\)\\}")
        for (placeholder in placeholders) {
            // Strip the leading "${name(" and the trailing ")}"
            val str = placeholder.substring(propertyName.length + 2 + 1, placeholder.length - 2)
            // Pieces are not trimmed, so in ${text("a", 'b')} the second piece is " 'b'". It keeps
            // its quotes because it starts with a space.
            val strings = str.split(",").toTypedArray()
            val params: MutableList<String> = ArrayList()
            for (string in strings) {
                var param = string
                if (param.startsWith("\"") && param.endsWith("\"")) {
                    param = param.substring(1, param.length - 1)
                }
                if (param.startsWith("'") && param.endsWith("'")) {
                    param = param.substring(1, param.length - 1)
                }
                if (param.isNotEmpty()) {
                    params.add(param)
                }
            }
            // A token whose arguments are all empty is never converted and stays in the output.
            if (params.size == 0) {
                continue
            }
            result[placeholder] = params
        }
        return result
    }

    private fun find(text: String, regex: String): List<String> {
        val result: MutableList<String> = ArrayList()
        val pattern = Pattern.compile(regex)
        val matcher = pattern.matcher(text)
        while (matcher.find()) {
            val value = matcher.group()
            result.add(value)
        }
        return result
    }

}
