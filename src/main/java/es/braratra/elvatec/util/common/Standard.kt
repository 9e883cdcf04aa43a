package es.braratra.elvatec.util.common

import java.text.Normalizer
import java.util.regex.Pattern

/**
 * Removes the accents from the String.
 *
 * @return Original String without accents, or an empty String if it is null.
 */
fun String?.stripAccents(): String {
    if (this == null) {
        return ""
    }
    // After NFD decomposition, accents become separate combining marks that this pattern deletes,
    // e.g. "é" becomes "e".
    val pattern = Pattern.compile("\\p{InCombiningDiacriticalMarks}+")
    val decomposed = StringBuilder(Normalizer.normalize(this, Normalizer.Form.NFD))
    // Ł and ł have no decomposition under NFD, so they are swapped by hand.
    convertRemainingAccentCharacters(decomposed)
    return pattern.matcher(decomposed).replaceAll("")
}
/**
 * Change de chars Ł and ł to L and l.
 *
 * @param decomposed StringBuilder with the text decomposed
 */
private fun convertRemainingAccentCharacters(decomposed: StringBuilder) {
    for (i in decomposed.indices) {
        val charItem = decomposed[i]
        if (charItem == 'Ł') {
            // Delete-then-insert keeps the length unchanged, so indices computed before the loop
            // stay valid.
            decomposed.deleteCharAt(i)
            decomposed.insert(i, 'L')
        }else if (charItem == 'ł') {
            decomposed.deleteCharAt(i)
            decomposed.insert(i, 'l')
        }
    }
}

/**
 * Keeps the first element for each selector key, so entries of this list win over duplicates in
 * another; a null receiver yields an empty list even if another has items.
 */
fun <T,K> List<T>?.merge(another:List<T>, selector: (T) -> K): List<T>{
    if (this == null) {
        return emptyList()
    }
    val mergedList = ArrayList<T>()
    mergedList.addAll(this)
    mergedList.addAll(another)

    val selectedKeys = HashSet<K>()
    val result = ArrayList<T>()
    for (p in mergedList) {
        if (selectedKeys.add(selector(p))) {
            result.add(p)
        }
    }

    return result
}
