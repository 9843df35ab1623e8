/*
 * Sorted int keys with their values, kept in step by index.
 */
package lookup

class SearchArray(val keys: IntArray, val values: Array<Any?>)
