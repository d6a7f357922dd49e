/*
 * Immutable pair of a ShareDataSource and a FileSizeFormatter, set once in the constructor and
 * read through public final fields.
 */
package app.domain.torrilin;

import app.network.api.ShareDataSource;
import app.format.FileSizeFormatter;

public final class TorriLinDependencies2 {
    public final ShareDataSource shareDataSource;
    public final FileSizeFormatter fileSizeFormatter;

    public TorriLinDependencies2(ShareDataSource shareDataSource, FileSizeFormatter fileSizeFormatter) {
        this.shareDataSource = shareDataSource;
        this.fileSizeFormatter = fileSizeFormatter;
    }
}
