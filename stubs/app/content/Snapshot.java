// Stand-in for an analytics message (device, app and options together) of the protobuf codec copy: the fields and constructor the codec uses.
package app.content;

public final class Snapshot extends BaseEvent {
    public final DeviceInfo deviceInfo;
    public final AppInfo appInfo;
    public final Options options;

    public Snapshot(DeviceInfo deviceInfo, AppInfo appInfo, Options options, Callback unknownFields) {
        super(unknownFields);
        this.deviceInfo = deviceInfo;
        this.appInfo = appInfo;
        this.options = options;
    }
}
