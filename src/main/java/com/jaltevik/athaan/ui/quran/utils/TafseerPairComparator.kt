/*
 * Orders integer-keyed pairs by their first element only, ignoring the second value.
 */
package com.jaltevik.athaan.ui.quran.utils

class TafseerPairComparator<T> : Comparator<Pair<Int, T>> {
    override fun compare(o1: Pair<Int, T>, o2: Pair<Int, T>): Int {
        return compareValues(o1.first, o2.first)
    }
}
