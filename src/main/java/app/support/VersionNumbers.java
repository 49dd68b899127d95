/*
 * Value type that splits an integer app version code into major, minor, extra and build numbers,
 * with equality, hashing and text covering all four.
 */
package app.support;

import barcode.writer.HashUtil;

public final class VersionNumbers {

    public final int major;
    public final int minor;
    public final int extra;
    public final int build;

    public VersionNumbers(int major, int minor, int extra, int build) {
        this.major = major;
        this.minor = minor;
        this.extra = extra;
        this.build = build;
    }

    /**
     * Splits a version code into its parts: two digits each for major, minor and extra, then three
     * for the build. 160001772 is 16.0.1, build 772.
     */
    public static VersionNumbers versionOf(int versionCode) {
        // Major keeps every digit above the seventh with no modulo, so 2100000000 gives major 210,
        // minor 0, extra 0, build 0.
        return new VersionNumbers(versionCode / 10000000, versionCode / 100000 % 100, versionCode / 1000 % 100, versionCode % 1000);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VersionNumbers)) {
            return false;
        }
        VersionNumbers other = (VersionNumbers) obj;
        if (this.major != other.major) {
            return false;
        }
        if (this.minor != other.minor) {
            return false;
        }
        if (this.extra != other.extra) {
            return false;
        }
        return this.build == other.build;
    }

    @Override
    public final int hashCode() {
        // Combines the same four fields that equals compares, so equal versions hash alike.
        return Integer.hashCode(this.build) + HashUtil.combineHash(this.extra, HashUtil.combineHash(this.minor, Integer.hashCode(this.major) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VersionNumbers(major=");
        sb.append(this.major);
        sb.append(", minor=");
        sb.append(this.minor);
        sb.append(", extra=");
        sb.append(this.extra);
        sb.append(", build=");
        return HashUtil.appendIntAndString(this.build, ")", sb);
    }

}
