/*
 * Stand-in for Health Connect's device metadata: manufacturer, model and device type.
 */
package metadata;

public final class DeviceInfo {
    public final String manufacturer;
    public final String model;
    public final int type;

    public DeviceInfo(String manufacturer, String model, int type) {
        this.manufacturer = manufacturer;
        this.model = model;
        this.type = type;
    }
}
