/*
 * Null-tolerant helpers for collections, arrays and lists: most accept a null receiver and answer
 * with false, null or an empty list instead of throwing, so callers need no null check of their
 * own.
 */
@file:JvmName("CollectionExtensions")

package es.braratra.elvatec.inditexextensions.view

fun <E> Collection<E>?.isNotEmpty() = this?.isEmpty() == false

fun <E> Array<E>?.isNotEmpty() = (this?.size ?: 0) != 0

fun <E> Collection<E>?.areNotEmpty() = this != null && !this.isEmpty() && !this.any { !this.isNotEmpty() }

fun <E> Collection<E>?.getFirstSafe() = this?.firstOrNull()

val <E> Collection<E>?.firstSafe: E?
    @JvmName("firstSafe") get() = this?.firstOrNull()

fun <E> Collection<E>?.getLastSafe() = this?.lastOrNull()

fun <E> Collection<E>?.reversedList() = this?.reversed()

fun <E> Collection<E>?.checkIndex(index: Int) = this?.indices?.contains(index) ?: false

/**
 * Returns null both for a null list and for an out-of-range index, e.g. index 3 on a three-element
 * list gives null.
 */
fun <T> List<T>?.checkIndexAndGet(index: Int) = if (this.checkIndex(index)) this!![index] else null

fun <E> Collection<E>?.hasAtLeast(amount: Int) = this != null && this.size >= amount

fun <E> Collection<E>?.hasAtMost(value: Int) = this != null && this.size <= value

fun <E> Collection<E>?.hasExactlyXElements(value: Int) = this != null && this.size == value

fun Array<*>?.areTheSameList(compareList: Array<*>?) = (this == null && compareList == null) ||
    (this != null && compareList != null && this.contentDeepEquals(compareList))

/**
 * Boxes both arrays so the Array overload decides: two nulls count as equal, one null as unequal.
 */
fun LongArray?.areTheSameList(compareList: LongArray?) = this?.toTypedArray().areTheSameList(compareList?.toTypedArray())

inline fun <E> Collection<E>?.ifNotEmpty(what: (collection: Collection<E>) -> Unit): Collection<E>? = this?.takeIf { it.isNotEmpty() }?.also { what(it) }

inline fun <T> List<T>.indexOfFirstOrNull(predicate: (T) -> Boolean) = this.indexOfFirst(predicate).takeIf { it != -1 }

fun <E> Array<E>?.checkIndex(index: Int) = this?.indices?.contains(index) ?: false

fun List<String>?.toLowerCase() = this?.map { it.toLowerCase() } ?: emptyList()

fun List<String>?.toUpperCase() = this?.map { it.toUpperCase() } ?: emptyList()

/**
 * The receiver itself gains the element, but the returned list is a separate copy.
 */
fun <T> MutableList<T>.addIf(condition: Boolean, element: T): MutableList<T> = apply { if (condition) add(element) }.toMutableList()

fun isNullOrEmpty(list: Collection<*>?): Boolean = list == null || list.isEmpty()

/**
 * Pairs mapped to null are dropped; on duplicate keys, mapOf keeps the last pair's value.
 */
fun <T, K, V> Collection<T>.toMapNotNull(mapToPair: (T) -> Pair<K, V>?) = mapOf(*this.mapNotNull(mapToPair).toTypedArray())

/**
 * A null operand counts as empty, so null plus null yields a new empty list.
 */
operator fun <T> Collection<T>?.plus(collection: Collection<T>?): List<T> {
    val result = mutableListOf<T>()
    result.addAll(this ?: emptyList())
    result.addAll(collection ?: emptyList())
    return result
}
