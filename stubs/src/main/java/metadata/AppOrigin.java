/*
 * Stand-in for Health Connect's data origin: the package name of the app that wrote a record.
 */
package metadata;

public final class AppOrigin {
    public final String appId;

    public AppOrigin(String appId) {
        this.appId = appId;
    }
}
