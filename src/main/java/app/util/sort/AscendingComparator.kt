/*
 * Orders comparables by their own compareTo, and reversed() returns the DescendingComparator
 * singleton.
 */
package app.util.sort

public object AscendingComparator : Comparator<Comparable<Any>> {
  override fun compare(a: Comparable<Any>, b: Comparable<Any>) = a.compareTo(b)

  override fun reversed(): Comparator<Comparable<Any>> = DescendingComparator
}
