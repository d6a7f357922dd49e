/*
 * Holds a single MObywatelApi reference in a public final field, assigned once by the constructor.
 */
package app.core2;

import app.helpers.AppHelpers;
import app.network.api.MObywatelApi;
import app.util2.MiscUtils;

public final class DependencyHolder {
    public final MObywatelApi dependency;
    public DependencyHolder(MObywatelApi api_, MiscUtils util_, AppHelpers helpers_) {
        dependency = api_;
    }
}
