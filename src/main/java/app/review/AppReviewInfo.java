/*
 * Value type that records an appearance count and a last appearance time, with equals, hashCode
 * and toString over both fields.
 */
package app.review;

public final class AppReviewInfo {
    public final long lastAppearanceTime;
    public final int appearanceCount;

    /**
     * The argument order is appearanceCount first, then lastAppearanceTime, which is the reverse
     * of the field order.
     */
    public AppReviewInfo(int appearanceCount, long lastAppearanceTime) {
        this.lastAppearanceTime = lastAppearanceTime;
        this.appearanceCount = appearanceCount;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppReviewInfo)) {
            return false;
        }
        AppReviewInfo o = (AppReviewInfo) obj;
        return this.lastAppearanceTime == o.lastAppearanceTime &&
               this.appearanceCount == o.appearanceCount;
    }

    public final int hashCode() {
        long time = this.lastAppearanceTime;
        // Folds the long into an int by XORing its high and low halves, then mixes in the count.
        // For time 0 and count 3, the hash is 0 * 31 + 3 = 3.
        int i = (int) (time ^ (time >>> 32));
        return i * 31 + this.appearanceCount;
    }

    public final String toString() {
        return "AppReviewInfoEntity(lastAppearanceTime=" + this.lastAppearanceTime +
               ", appearanceCount=" + this.appearanceCount + ")";
    }
}
