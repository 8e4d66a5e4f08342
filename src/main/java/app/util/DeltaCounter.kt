/*
 * Holds a single mutable integer count, starting at zero, with data-class equality.
 */
package app.util

data class DeltaCounter(var count: Int = 0)
