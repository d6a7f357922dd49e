package app.analytics

/** The top-up package screen as the screen that it tracks (PackagesFactory's no-argument form is its path, "/topup/packages"). */
typealias TopUpPackageScreenEvent = PackagesFactory
