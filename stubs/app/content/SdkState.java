// Stand-in for the Tapjoy SDK's connection state holder: only the members this project calls.
package app.content;

public class SdkState {
    public static SdkState instance;

    public int status;
}
