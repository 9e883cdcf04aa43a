/*
 * Wraps Kotlin standard collection operations and null-tolerant View and TextView setters as
 * top-level functions that Java code reaches through the KotlinCompat class. Each view helper
 * skips its work for a null view, and the vararg helpers skip null entries one by one. The
 * collection helpers hold no state and delegate to the standard library, several of them
 * collecting into a fresh ArrayList.
 */
@file:JvmName("KotlinCompat")

package es.braratra.elvatec.inditexextensions.view

import android.view.View
import android.widget.TextView
import java.util.concurrent.ConcurrentHashMap

// Plain functions over the Kotlin collection and view helpers, so Java code can call them.

@PublishedApi
internal fun <T, K> distinctBy(list: List<T>, block: (T) -> K): List<T> {
    // Keeps the first element seen for each key, in list order, because set.add returns false for
    // a repeated key: elements keyed 1, 2, 1 keep only the first two.
    val set = HashSet<K>()
    val result = ArrayList<T>()
    for (e in list) {
        val key = block(e)
        if (set.add(key)) result.add(e)
    }
    return result
}

inline fun <T, R> map(list: List<T>, block: (T) -> R): List<R> {
    return list.map(block)
}

inline fun <T, R> mapIndexed(list: List<T>, block: (index: Int, T) -> R): List<R> {
    return list.mapIndexed(block)
}

inline fun <T, R : Any> mapNotNull(list: List<T>, block: (T) -> R?): List<R> {
    return list.mapNotNullTo(ArrayList<R>(), block)
}

@PublishedApi
internal fun <K, V> cleanConcurrentHashMapSafely(concurrentHashMap: ConcurrentHashMap<K, V>?) {
    concurrentHashMap?.clear()
}

fun setTextSafely(view: TextView?, text: CharSequence?) {
    view?.apply {
        setText(text)
    }
}

fun setTextSafely(view: TextView?, stringId: Int) {
    view?.apply {
        setText(stringId)
    }
}

fun setTextColorSafely(view: TextView?, color: Int) {
    view?.apply {
        setTextColor(color)
    }
}

fun getTextSafely(view: TextView?): String {
    // Returns an empty string both for a null view and for a view whose text is null.
    view?.apply {
        return this.text?.toString() ?: ""
    }
    return ""
}

fun setEnabledSafely(enabled: Boolean, vararg views: View?) {
    views.forEach { it?.isEnabled = enabled }
}

fun setOnClickListenerSafely(onClickListener: View.OnClickListener?, vararg views: View?) {
    views.forEach { it?.setOnClickListener(onClickListener) }
}

fun setAlphaSafely(view: View?, alpha: Float) {
    view?.apply {
        setAlpha(alpha)
    }
}

inline fun <T> filter(list: List<T>, filterPredicate: (T) -> Boolean): List<T> {
    return list.filterTo(ArrayList<T>(), filterPredicate)
}

inline fun <T> filterNot(list: List<T>, filterPredicate: (T) -> Boolean) = list.filterNotTo(ArrayList<T>(), filterPredicate)

inline fun <T> count(list: List<T>, countPredicate: (T) -> Boolean): Int {
    return list.count(countPredicate)
}

public inline fun <T> firstOrNull(list: List<T>?, predicate: (T) -> Boolean): T? {
    return list?.find(predicate)
}

/**
 * With limit -1 every element is joined, while limit 2 turns [1, 2, 3] into "1, 2, ...".
 * JvmOverloads lets Java callers omit trailing arguments.
 */
@JvmOverloads
public fun <T> joinToString(
    list: List<T>,
    separator: CharSequence = ", ",
    prefix: CharSequence = "",
    postfix: CharSequence = "",
    limit: Int = -1,
    truncated: CharSequence = "..."
): String = list.joinToString(separator, prefix, postfix, limit, truncated)

public fun <T> any(list: List<T>?, predicate: (T) -> Boolean): Boolean {
    // A null or empty list gives false; otherwise the loop stops at the first element that matches
    // the predicate.
    if (list != null) {
        if (list is Collection<*> && list.isEmpty()) return false
        for (element in list) if (predicate(element)) return true
    }
    return false
}

public fun <K, V> Map<K, V>.firstOrNull(): Map.Entry<K, V>? = entries.getFirstSafe()

fun isEmpty(word: CharSequence): Boolean {
    return word.length == 0
}

/**
 * True when no element of the list is equal to the receiver under equals.
 */
inline fun <T> T.notIn(list: List<T>): Boolean {
    return !list.contains(this)
}

inline fun <K, V, R : Any> mapNotNull(map: Map<K, V>, block: (Map.Entry<K, V>) -> R?): List<R> {
    return map.mapNotNull(block)
}

public inline fun <T> firstOrNull(list: Array<T>, predicate: (T) -> Boolean): T? {
    for (element in list) if (predicate(element)) return element
    return null
}

inline fun <T, R : Any> mapNotNull(array: Array<T>, block: (T) -> R?): List<R> {
    return array.mapNotNullTo(ArrayList<R>(), block)
}
