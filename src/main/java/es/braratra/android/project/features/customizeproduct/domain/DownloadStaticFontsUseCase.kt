/*
 * Downloads each typography's font file into the app cache directory. For every typography it
 * builds a local cache URI and a remote URL from the store's static URL. It records the URI on the
 * typography, then starts the download. Both paths use the same file name, with .ttf appended when
 * missing. Fonts are handled one at a time in list order.
 */
package es.braratra.android.project.features.customizeproduct.domain

import android.net.Uri
import com.quaravo.lefties.R
import es.braratra.android.project.features.fileDownload.domain.FileDownloadUseCase
import es.braratra.android.project.model.customizeproduct.CustomizableProductTypographyBO
import es.braratra.elvatec.QuaravoApplication
import es.braratra.elvatec.data.bo.StoreBO
import es.braratra.elvatec.util.ResourceUtil
import javax.inject.Inject

class DownloadStaticFontsUseCase @Inject constructor(private val fileDownloadUseCase: FileDownloadUseCase) {
    companion object {
        private const val FONT_TTF_EXTENSION = ".ttf"
        /**
         * Read once, when the companion object is first loaded. String.format fills its first
         * placeholder with the store's static URL and its second with the font file name.
         */
        private val FONTS_URL = ResourceUtil.getString(R.string.customizable_product__fonts_url)
    }

    suspend operator fun invoke(
        typographies: List<CustomizableProductTypographyBO>,
        store: StoreBO
    ) {
        typographies.forEach { typography ->
            val fontUri = createFontUri(typography)
            val fontUrl = getFontUrl(store, typography)
            // The URI is assigned before the download runs, so the typography points at the cache
            // file even before the file exists.
            typography.fontUriString = fontUri.toString()
            fileDownloadUseCase(fontUrl, fontUri, false)
        }
    }

    private fun createFontUri(typography: CustomizableProductTypographyBO): Uri {
        return Uri.parse("${QuaravoApplication.get().cacheDir}/${getTypographyNameWithExtensions(typography)}")
    }

    private fun getTypographyNameWithExtensions(typography: CustomizableProductTypographyBO): String =
        if (!typography.font.endsWith(FONT_TTF_EXTENSION, ignoreCase = true)) "${typography.font}${FONT_TTF_EXTENSION}" else typography.font

    private fun getFontUrl(store: StoreBO, typography: CustomizableProductTypographyBO): String {
        val typographyNameWithExtensions = getTypographyNameWithExtensions(typography)
        return String.format(FONTS_URL, store.staticUrl, typographyNameWithExtensions)
    }
}
