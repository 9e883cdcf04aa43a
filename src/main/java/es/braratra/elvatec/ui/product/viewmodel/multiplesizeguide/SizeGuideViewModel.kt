/*
 * Builds the size guide screen's data from remote spot values and publishes it as one SizeGuideVO
 * through LiveData. initialize reads the product family and section from the arguments and asks
 * the spots manager for the config and size guide spots, whose answers return through
 * onValueReceived. The config spot yields the image URL in parseImg, while the size guide spot
 * first pulls a translations spot and then selects title and blocks in setupSizeGuideValue.
 * flagInfo and flagImage are shared between the two paths so that whichever finishes last
 * publishes the filled object, and any spot failure publishes null instead.
 */
package es.braratra.elvatec.ui.product.viewmodel.multiplesizeguide

import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.google.gson.reflect.TypeToken

import es.braratra.elvatec.data.SessionData
import es.braratra.elvatec.data.dto.response.ESpot_REST_APPCFGv2
import es.braratra.elvatec.data.dto.response.ESpot_REST_SizeGuide_JSON
import es.braratra.elvatec.data.dto.response.ImageSizeGuideDTO
import es.braratra.elvatec.data.dto.response.SizeGuideBlockDTO
import es.braratra.elvatec.data.dto.response.SizeGuideDTO
import es.braratra.elvatec.data.vo.SizeGuideVO
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexextensions.view.isANumber
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import es.braratra.elvatec.util.common.QuaravoLiveData
import es.braratra.elvatec.util.mspots.MSpotsManager

import java.util.Locale

import javax.inject.Inject

class SizeGuideViewModel : ViewModel(), MSpotsManager.MSpotValueListener {

    // Keeps the first value stored for a key; later puts of the same key are ignored
    class MapIgnoreDuplicateKeys : HashMap<String, String>() {
        override fun put(key: String, value: String): String? {
            // Gson's map adapter fails on a duplicate key when put returns a non-null previous
            // value, so returning null here lets parsing go on while the first value stays.
            if(get(key) != null) {
                return null
            }
            return super.put(key, value)
        }
    }

    // Keeps the first translation map stored for a key; later puts of the same key are ignored
    class MapPlusIgnoreDuplicateKeys : HashMap<String, MapIgnoreDuplicateKeys>() {
        override fun put(key: String, value: MapIgnoreDuplicateKeys): MapIgnoreDuplicateKeys? {
            if(get(key) != null) {
                return null
            }
            return super.put(key, value)
        }
    }

    companion object {
        private const val spotSizeGuideTranslations = "LF2_ESpot_REST_SizeGuide_Translation"
        const val KEY_SPOT_KEY = "KEY_SPOT_KEY"
        const val KEY_PRODUCT_FAMILY = "KEY_PRODUCT_FAMILY"
        const val KEY_PRODUCT_SECTION = "KEY_PRODUCT_SECTION"
        /**
         * Filled with section then language code, so section "1" and code "es" give
         * /apps/img/sizeguide/sizeguide_1_es.jpg.
         */
        private const val URL_GENERAL_IMAGE_FEMALE = "/apps/img/sizeguide/sizeguide_%s_%s.jpg"
        private const val KEY_PRODUCT_TITLE = "title"
        /**
         * The leading space keeps titles such as "size guide women" from matching the men section,
         * because "women" has no space before "men".
         */
        private const val MEN_SECTION = " men"
        private const val WOMEN_SECTION = " women"
        private const val KIDS_SECTION = " kids"
        /**
         * When the family equals this value, both the image lookup and the block filter skip
         * family matching.
         */
        const val NO_FAMILY = "undefined"
    }

    @Inject
    lateinit var sessionData: SessionData

    @Inject
    lateinit var spotsManager: MSpotsManager

    /**
     * Set only when initialize gets a non-null bundle, and the parse callbacks read them, so
     * initialize must run first with arguments.
     */
    private lateinit var selectedProductFamily: String
    private lateinit var selectedProductSection: String

    /**
     * Per-section map from text key to a map of language code to text, looked up by
     * getTextTranslated.
     */
    var dataTranslations: MapPlusIgnoreDuplicateKeys? = null
    private val sizeGuideLiveData: QuaravoLiveData<SizeGuideVO?> = QuaravoLiveData()
    private val sizeGuideVO: SizeGuideVO = SizeGuideVO()
    private var flagInfo = false
    /**
     * Starts true, so the translations path may publish before any image has been chosen.
     */
    private var flagImage = true

    fun getSizeGuideBlockLiveData(): LiveData<SizeGuideVO?> {
        return sizeGuideLiveData
    }

    val usedTitles: ArrayList<String> = ArrayList()

    init {
        // Injection runs here so sessionData and spotsManager are set before initialize is called.
        DIManager.getAppComponent().inject(this)
    }

    fun initialize(arguments: Bundle?) {
        arguments?.let {
            selectedProductFamily = it.getString(KEY_PRODUCT_FAMILY) ?: ""
            // Section "1" selects the women titles and the first translations map.
            selectedProductSection = it.getString(KEY_PRODUCT_SECTION) ?: "1"
            if (it.containsKey(KEY_SPOT_KEY)) {
                // onValueReceived only handles the two fixed keys, so a value for any other key is
                // dropped.
                spotsManager.getMSpotValue(it.getString(KEY_SPOT_KEY), true, this)
            } else {
                spotsManager.getMSpotValue("LF2_ESpot_REST_APPCFGv2", true, this)
                spotsManager.getMSpotValue("LF2_ESpot_REST_SizeGuide_JSON", true, this)
            }
        }
    }

    override fun onValueReceived(key: String, value: String) {
        when (key) {
            "LF2_ESpot_REST_SizeGuide_JSON" -> parseSizeGuide(value)
            "LF2_ESpot_REST_APPCFGv2" -> parseImg(value)
        }
    }

    override fun onCallFailed(spotKey: String?) {
        // Either spot failing clears the published guide.
        sizeGuideLiveData.value = null
    }

    private fun parseImg(value: String) {
        val sizeGuideImg = spotsManager.parseValue(value, ESpot_REST_APPCFGv2::class.java)

        var imgUrl: String? = null
        if (sizeGuideImg?.appcfg?.sizeguide.isNotEmpty() &&
                selectedProductSection.isANumber()) {
            val section = selectedProductSection.toInt()
            if (selectedProductFamily != NO_FAMILY) {
                val image: ImageSizeGuideDTO? = sizeGuideImg?.appcfg?.sizeguide?.find { dto ->
                    val partFamily: Boolean = ("," + dto.family + ",").contains("," + selectedProductFamily + ",")
                    dto.section != null && dto.section == section && partFamily
                }
                imgUrl = image?.img

            }
        }

        // When no config entry matched, falls back to a URL on the store's static host built from
        // the section and language.
        if (imgUrl == null && !selectedProductSection.isBlank()) {
            val filename = String.format(URL_GENERAL_IMAGE_FEMALE, selectedProductSection, sessionData.store.selectedLanguage.code)
            imgUrl = sessionData.store.staticUrl + filename
        }

        sizeGuideVO.image = imgUrl

        flagImage = true
        // Publishes only when the size guide path has already finished; otherwise that path
        // publishes later.
        if (flagInfo) {
            sizeGuideLiveData.setValue(sizeGuideVO)
        }
    }

    private fun parseSizeGuide(valueSizeGuides: String) {
        // Translations are requested only after the size guide JSON arrives, and the guide JSON is
        // kept for use inside this listener.
        spotsManager.getMSpotValue(spotSizeGuideTranslations, true, object : MSpotsManager.MSpotValueListener {
            override fun onValueReceived(key: String, valueTranslations: String) {
                val gson = DIManager.getAppComponent().gson
                val mapType = object : TypeToken<ArrayList<MapPlusIgnoreDuplicateKeys>>() {
                }.type
                var translations: ArrayList<MapPlusIgnoreDuplicateKeys>? = null
                // A Throwable from parsing or from toInt yields section 1, but if parsing itself
                // failed translations stay null and the block below is skipped.
                val section = try {
                    translations = gson.fromJson(valueTranslations, mapType)
                    selectedProductSection.toInt()
                } catch (t: Throwable) {
                    1//default section is the first map contained in the translations set in the mspot
                }

                translations?.let {
                    // Sections are 1-based, so section 3 reads index 2, and the section must not
                    // exceed the number of maps.
                    dataTranslations = it[section - 1]

                    setupSizeGuideValue(valueSizeGuides)

                    this@SizeGuideViewModel.flagInfo = true
                }
                // Publishes even when translations were missing, as long as the image side is
                // done.
                if (this@SizeGuideViewModel.flagImage) {
                    sizeGuideLiveData.setValue(sizeGuideVO)
                }


            }

            override fun onCallFailed(spotKey: String) {
                sizeGuideLiveData.setValue(null)
            }
        })
    }

    private fun setupSizeGuideValue(valueSizeGuides: String) {
        val sizeGuides = spotsManager.parseValue(valueSizeGuides, ESpot_REST_SizeGuide_JSON::class.java)

        sizeGuides?.guides?.let {
            if (it.isNotEmpty()) {
                // Only the first guide list in the response is examined.
                val mapTitleBlocks: List<SizeGuideDTO> = it.first()

                val sectionName: String = when {
                    selectedProductSection == "1" -> WOMEN_SECTION
                    selectedProductSection == "3" -> KIDS_SECTION
                    else -> MEN_SECTION
                }

                usedTitles.clear()
                mapTitleBlocks.forEach { blockList ->
                    val title = blockList.title.lowercase(Locale.forLanguageTag(sessionData.store.selectedLanguageCode))
                    if (title.contains(sectionName)) {
                        // Each matching title with blocks overwrites title and blocks, so the last
                        // match in the list wins.
                        if (!blockList.blocks.isNullOrEmpty()) {
                            sizeGuideVO.title = getTextTranslated(KEY_PRODUCT_TITLE)
                            buildBlockSizeGuides(blockList.blocks)
                        }
                    }
                }
            }
        }
    }

    private fun buildBlockSizeGuides(sizeGuides: List<SizeGuideBlockDTO>) {
        if (selectedProductFamily != NO_FAMILY) {
            // Takes only the first block whose families include the selected one; with no match
            // all blocks are kept.
            sizeGuides.find { sizeGuideBlock ->
                val partFamily: Boolean = ("," + sizeGuideBlock.families + ",").contains("," + selectedProductFamily + ",")
                partFamily
            }?.let {
                sizeGuideVO.sizeGuideBlocks = listOf(it)
            } ?: run {
                sizeGuideVO.sizeGuideBlocks = sizeGuides
            }

        } else {
            sizeGuideVO.sizeGuideBlocks = sizeGuides
        }
    }

    /**
     * Returns the key itself when no translations are loaded or the key is absent, and null when
     * the key exists but lacks the current language.
     */
    fun getTextTranslated(keyText: String): String? {
        var text: String? = keyText
        this.dataTranslations?.let {
            it[keyText]?.let { translated ->
                text = translated[sessionData.store.selectedLanguage.code]
            }
        }

        return text
    }
}
