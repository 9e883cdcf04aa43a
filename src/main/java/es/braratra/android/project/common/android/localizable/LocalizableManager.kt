/*
 * Resolves display text for view attributes, string resource ids and plain keys, optionally
 * preferring translations stored in a private SharedPreferences file. readLocalizable parses "key
 * = value" text and replaces that store through saveLocalizables. Each getString overload feeds
 * into getString(key, default), which checks the store, then a string resource with that name,
 * then the fallback. Two boolean resources switch the stored translations and the CMS attribute on
 * or off. They are read once and cached in companion fields shared by all instances.
 */
package es.braratra.android.project.common.android.localizable

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.content.res.TypedArray
import android.util.AttributeSet
import es.braratra.android.project.common.android.R
import java.util.HashMap
import java.util.regex.Pattern

@SuppressLint("DiscouragedApi")
class LocalizableManager(val context: Context) {

    /**
     * Lazy, so the preferences file is opened only on first lookup or save.
     */
    private val languagePreferences :SharedPreferences by lazy { context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE) }

    fun getString(attributeSet: AttributeSet?) :String? {
        val resId = attributeSet?.getAttributeResourceValue(NAMESPACE, TEXT_ATTR, NO_RESOURCE)
        // A resource id of 0 means the text attribute held no reference, so text stays null and
        // any CMS key lookup gets no default.
        val text = if(resId != null && resId != NO_RESOURCE) getString(resId) else null

        // A cmsTranslationKey attribute, when present, replaces the plain text, with that text
        // kept as the fallback.
        if (shouldUseCmsTranslations()) {
            val attributes :TypedArray = context.obtainStyledAttributes(attributeSet, R.styleable.IndiTextView)
            val cmsTranslationKey = attributes.getString(R.styleable.IndiTextView_cmsTranslationKey)
            attributes.recycle()
            cmsTranslationKey?.let {
                return getString(cmsTranslationKey, text)
            }
        }

        return text
    }

    /**
     * Never returns null. With the remote source on, "title" with nothing stored, no matching
     * resource and no default returns "title" itself. With it off, nothing is looked up.
     */
    fun getString(key :String, defaultText :String? = null) :String {
        if (shouldUseRemoteTextSource()) {
            val remoteTranslation :String? = getStringFromServer(key)
            val translatedKey = remoteTranslation ?: getStringFromResources(key) ?: defaultText

            return translatedKey ?: key
        }

        return defaultText ?: key
    }

    fun getString(resId :Int) :String {
        if(shouldUseRemoteTextSource()) {
            // The resource entry name is used as the key so a stored translation can override the
            // bundled string. context.getString is reached only when the name cannot be resolved.
            val key :String? = getStringNameFromIdentifier(resId)
            val translatedKey :String = key?.let {
                getString(key, null)
            } ?: context.getString(resId)

            return translatedKey
        }

        return context.getString(resId)
    }

    fun readLocalizable(data :String) {
        val map :Map<String, String> = parseLocalizable(data)
        saveLocalizables(map)
    }

    private fun getStringFromServer(key: String) : String? {
        return languagePreferences.getString(key,  null)
    }

    private fun getStringFromResources(key :String) : String? {
        return try {
            // getIdentifier returns 0 for an unknown name, so 0 becomes null and any exception
            // also yields null.
            val id :Int? = getStringIdentifier(key).let {
                if(it == 0) null else it
            }

            id?.let {
                context.getString(it)
            }
        } catch (e :Exception) { null }
    }

    private fun getStringIdentifier(key: String) :Int {
        return context.resources.getIdentifier(key, "string", context.packageName)
    }

    fun getStringNameFromIdentifier(id :Int) :String? {
        return try { context.resources.getResourceEntryName(id) } catch(e :Exception) {null}
    }

    fun saveLocalizables(localizables :Map<String, String>) {
        with (languagePreferences.edit()) {
            // Clearing first drops keys absent from the new map. Empty values are skipped, so
            // those keys fall through to resources.
            clear()
            for (entry in localizables.entries) {
                if(entry.value.isNotEmpty()) {
                    putString(entry.key, entry.value)
                }
            }
            apply()
        }
    }

    private fun parseLocalizable(data :String?) :Map<String, String> {
        val translations = HashMap<String, String>()
        data?.let {
            val pattern = Pattern.compile(LOCALIZABLE_KEY_VALUE_PATTERN)
            // Splits on LF or CRLF line endings.
            val lines = data.split(LOCALIZABLE_SPLIT_PATTERN.toRegex()).toTypedArray()

            lines.forEach { line ->
                val cleanLine = line.trim { it <= ' ' }
                // The comment check uses the trimmed line, so an indented "//" or "#" line is
                // skipped too.
                val isCommentedLine = cleanLine.startsWith("//") || cleanLine.startsWith("#")

                if(cleanLine.isNotEmpty() && !isCommentedLine) {
                    val matcher = pattern.matcher(line)

                    if(matcher.find() && matcher.groupCount() == 2) {
                        // "home.title-main = Hola\nmundo" gives key "home_title_main" and the
                        // two-line text "Hola", "mundo". A repeated key keeps its last value.
                        val key = matcher.group(1).replace("-", "_").replace(".", "_")
                        val text = matcher.group(2).trim { it <= ' ' }.replace("\\n", "\n")

                        translations[key] = text
                    }
                }
            }
        }

        return translations
    }

    private fun shouldUseRemoteTextSource() :Boolean {
        // Null means not read yet. The first call reads the resource and caches it for every
        // instance.
        return shouldUseLocalizableManager
            ?: context.resources.getBoolean(R.bool.should_use_localizable_manager).also { shouldUseLocalizableManager = it }
    }

    private fun shouldUseCmsTranslations() : Boolean {
        return shouldUseCmsTranslations
            ?: context.resources.getBoolean(R.bool.localizable_manager__should_use_cms_translation).also { shouldUseCmsTranslations = it }
    }

    private companion object {
        const val TAG = "LocalizableManager"
        const val PREFERENCE_NAME = "localizable.quaravo"
        /**
         * The key allows letters, digits, "_", "-", "." and some accented letters. The value is
         * everything after the "=".
         */
        const val LOCALIZABLE_KEY_VALUE_PATTERN = """([a-zA-Z0-9_\-\.áéíóúñ]+)\s*=(.*)"""
        const val LOCALIZABLE_SPLIT_PATTERN = """\r?\n"""
        private const val NAMESPACE = "http://schemas.android.com/apk/res/android"
        private const val TEXT_ATTR = "text"
        private const val NO_RESOURCE = 0

        // Cached resource flags, shared by all instances
        var shouldUseLocalizableManager :Boolean? = null
        var shouldUseCmsTranslations :Boolean? = null
    }

}
