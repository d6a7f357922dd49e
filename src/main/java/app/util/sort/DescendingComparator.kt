/*
 * Orders comparables by swapping the operands so larger values come first, and reversed() returns
 * AscendingComparator.
 */
package app.util.sort

public object DescendingComparator : Comparator<Comparable<Any>> {
  override fun compare(a: Comparable<Any>, b: Comparable<Any>) = b.compareTo(a)

  override fun reversed(): Comparator<Comparable<Any>> = AscendingComparator
}
