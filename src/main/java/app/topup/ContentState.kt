/*
 * Screen state holding the loaded top-up package content, including the selected package.
 */
package app.topup

import topup.packages.TopUpPackageContent

data class ContentState(val contentData: TopUpPackageContent) : TopUpPackageState {

    override fun toString(): String = "Content(contentData=$contentData)"
}
