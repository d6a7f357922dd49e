/*
 * Pairs an msisdn with a byte amount to share, and toString formats that amount through
 * DataSizeParser.
 */
package app.domain

import units.DataSizeParser

data class SharingFeedEntity(
    val msisdn: String,
    val bytesToShare: Long
) {
    override fun toString(): String {
        return "TorriLinFeedEntity(" +
                "msisdn=$msisdn" +
                ", bytesToShare=${DataSizeParser.format(bytesToShare)}" +
                ")"
    }
}
