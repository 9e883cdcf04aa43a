/*
 * Computes the edit distance between two character sequences using a table whose cell [i][j] holds
 * the fewest edits turning the first i characters of lhs into the first j of rhs.
 */
package es.braratra.elvatec.util

//Levenshtein distance - distance between strings = number of edits

fun levenshteinDistance(lhs : CharSequence, rhs : CharSequence) : Int {
    val distance = Array(lhs.length + 1) { IntArray(rhs.length + 1) }

    for (i in 0..lhs.length) {
        distance[i][0] = i
    }
    for (j in 1..rhs.length) {
        distance[0][j] = j
    }

    for (i in 1..lhs.length) {
        for (j in 1..rhs.length) {
            // Takes the cheapest of deletion, insertion or substitution, where matching characters
            // cost nothing, so "cat" against "cut" yields 1.
            distance[i][j] = minimum(
                    distance[i - 1][j] + 1,
                    distance[i][j - 1] + 1,
                    distance[i - 1][j - 1] + if (lhs[i - 1] == rhs[j - 1]) 0 else 1)
        }
    }

    return distance[lhs.length][rhs.length]
}

private fun minimum(a: Int, b: Int, c: Int): Int {
    return Math.min(Math.min(a, b), c)
}
