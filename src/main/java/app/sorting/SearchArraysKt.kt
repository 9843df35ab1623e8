package app.sorting

import lookup.SearchArray

// Index of position + 1 in the sorted keys (searched over the first values.size entries),
// or the insertion point when it is not present.
fun binarySearchIndex(array: SearchArray, position: Int): Int {
    var low = 0
    val key = position + 1
    var high = array.values.size - 1
    while (low <= high) {
        val mid = (low + high).ushr(1)
        val midVal = array.keys[mid]
        val cmp = compareValues(midVal, key)
        if (cmp < 0)
            low = mid + 1
        else if (cmp > 0)
            high = mid - 1
        else
            return mid // key found
    }
    return low  // key not found: insertion point
}
