package app.domain.torrilin;

import app.network.api.ShareDataSource;
import app.format.FileSizeFormatter;

public final class ShareGbDependencies {
    public final ShareDataSource shareDataSource;
    public final FileSizeFormatter fileSizeFormatter;
    public final TorriLinDependencies2 torriLinDependencies2;
    public final ShareDataSource singletonProviderFactory;

    /**
     * The torriLinDependencies parameter is stored in the torriLinDependencies2 field. That
     * object also holds a ShareDataSource and FileSizeFormatter, and nothing here checks that they
     * match these.
     */
    public ShareGbDependencies(ShareDataSource shareDataSource, FileSizeFormatter fileSizeFormatter, TorriLinDependencies2 torriLinDependencies, ShareDataSource singletonProviderFactory) {
        this.shareDataSource = shareDataSource;
        this.fileSizeFormatter = fileSizeFormatter;
        this.torriLinDependencies2 = torriLinDependencies;
        this.singletonProviderFactory = singletonProviderFactory;
    }
}
