// Stand-in for the content SDK copy's current configuration: only the members this project calls.
package app.content;

public final class SdkConfig {
    public static SdkConfig current;
    public static final java.util.Observable observers = new java.util.Observable();
}
