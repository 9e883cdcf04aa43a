package es.braratra.elvatec.util

import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import kotlin.jvm.JvmStatic
import org.jsoup.Jsoup

object HtmlUtils {

    private const val BOLD_TEXT: String = "<b>%s</b>"

    private const val HTML_A = "a"
    private const val DATA_ID_POLICY_TYPE: String = "data-idPolicyType"

    /**
     * Method to make bold a part of text.
     * @param text To make bold.
     * @return Bold text.
     */
    @JvmStatic
    fun bold(text: String?):String? = if (!text.isNullOrEmpty()) String.format(BOLD_TEXT, text) else text

    /**
     * Method to get a bolder part of a text and apply a color.
     * @param text Text to apply changes.
     * @param color Color to apply.
     * @return Text with new color to bolder part.
     */
    @JvmStatic
    fun changeColorOfBoldPart(text: String?, color: String?): String?
            = if (color.isNotEmpty() && text.isNotEmpty())  text?.replace("<b>", "<font color='$color'><b>")?.replace("</b>", "</b></font>") else text

    /**
     * Method to get a part of the css background-image format. It will return the value of the key
     * @param css String with a format of css with <key>:<value>
     * @param key To compare in css to return only the value
     */
    @JvmStatic
    fun getStyleCssByKey(css: String?, key: String?): String? {
        var value: String? = null
        css?.split(";")?.forEach {
            // "://" is masked before splitting on ':' so URLs in values survive. A value with
            // another colon gives more than two parts and is skipped. When the key repeats, the
            // last match wins.
            val promo = it.replace("://", "*").split(":")
            val isKey = promo.size == 2 && promo[0].trim() == key
            if (isKey) value = promo[1].replace("*", "://").trim()
        }

        return value
    }

    /**
     * Method to get the human texts of the Mandatory AcceptBO
     * @param text String with format html with a short description of the policy and link to full description
     * @return key: policyType value: short description to show in UI
     */
    @JvmStatic
    fun getCmsPolicyText(text: String): MutableMap<Int, String> {
        val document = Jsoup.parse(text)
        val map: MutableMap<Int, String> = HashMap()
        val htmlA = document.select(HTML_A)
        for (ele in htmlA) {
            // Links without a numeric policy type are ignored. For duplicate types, the later link
            // text replaces the earlier one.
            val policyType = ele.attr(DATA_ID_POLICY_TYPE).toIntOrNull()
            val value = ele.text()
            if (policyType != null) map[policyType] = value
        }
        return map
    }

    @JvmStatic
    fun removeHtml(text: String): String {
        return Jsoup.parse(text).text()
    }
}
