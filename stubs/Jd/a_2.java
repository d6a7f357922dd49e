// Stand-in for Jd.a_2 (io.branch.data.InstallReferrerResult of a newer Branch SDK, not in the served
// 5.2.0): one install referrer's click and install times, its store, raw referrer and click type.
package Jd;

public final class a_2 {

    public final long latestClickTimestamp;
    public final long latestInstallTimestamp;
    public final String appStore;
    public final String latestRawReferrer;
    public final boolean isClickThrough;

    public a_2(long latestClickTimestamp, long latestInstallTimestamp, String appStore,
               String latestRawReferrer, boolean isClickThrough) {
        this.latestClickTimestamp = latestClickTimestamp;
        this.latestInstallTimestamp = latestInstallTimestamp;
        this.appStore = appStore;
        this.latestRawReferrer = latestRawReferrer;
        this.isClickThrough = isClickThrough;
    }
}
