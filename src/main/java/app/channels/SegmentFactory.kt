/*
 * Builds the segment after prev, sharing prev's non-null channel, starting with zero pointers.
 */
package app.channels

object SegmentFactory : Function2<Long, ChannelSegment<Any?>, ChannelSegment<Any?>> {

    override fun invoke(id: Long, prev: ChannelSegment<Any?>): ChannelSegment<Any?> =
        ChannelSegment(id, prev, prev.channel!!, 0)
}
