package es.braratra.elvatec.util

import androidx.annotation.StringRes
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.product.SizeBO

object RTextLookup {

    /**
     * Returns the string resource that contains the description of a sizeType based on its sizeTypeCode.
     *
     * @param sizeTypeCode String.
     * regular        -> regular
     * long, tall     -> tall
     * petite         -> Default
     *
     * @return Int: string resource id of the sizeType description.
     */
    @StringRes
    @JvmStatic
    fun getSizeTypeTextResource(sizeTypeCode: String?): Int {
        // Codes are matched exactly and case-sensitively; "petite", null and any unrecognised code
        // all get the petite text.
        return when (sizeTypeCode) {
            "regular" -> R.string.size_type__length_regular
            "long", "tall" -> R.string.size_type__length_tall
            // case == petite && null
            else -> R.string.size_type__petite
        }
    }

    @StringRes
    @JvmStatic
    fun getSizeTypeLongDescriptionResource(sizeTypeCode: String?): Int {
        return when (sizeTypeCode) {
            "regular" -> R.string.regular_long_description
            "long", "tall" -> R.string.tall_long_description
            // case == petite && null
            else -> R.string.petite_long_description
        }
    }

    @StringRes
    @JvmStatic
    fun getSizeTypeSimpleTextResource(sizeTypeCode: String?): Int {
        // Unlike the two lookups above, "standard" is accepted here as a synonym of "regular".
        return when (sizeTypeCode) {
            "regular", "standard" -> R.string.length_standard_lower
            "long", "tall" -> R.string.length_long_lower
            // case == petite && null
            else -> R.string.length_short_lower
        }
    }

    @StringRes
    @JvmStatic
    fun getSizeTypeShortTextResource(sizeTypeCode: String?): Int {
        // This gives the abbreviation, for example the one shown after the separator on size
        // buttons.
        return when (sizeTypeCode) {
            "regular", "standard" -> R.string.length_standard_abrev
            "long", "tall" -> R.string.length_long_abrev
            // case == petite && null
            else -> R.string.length_short_abrev
        }
    }

    @JvmStatic
    fun getSizeNameForButton(size: SizeBO, sizeType: String, isSizeType: Boolean = true): String {
        return if (isSizeType) {
            // Three spaces sit on each side of the separator, and the size type is always shown in
            // its abbreviated form.
            size.name + "   " + ResourceUtil.getString(R.string.size_type_separator) + "   " + ResourceUtil.getString(getSizeTypeShortTextResource(sizeType))
        } else {
            size.name
        }
    }

}
