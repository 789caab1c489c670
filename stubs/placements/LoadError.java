// Stand-in for the Tapjoy SDK's error holder: a code and a message.
package placements;

public class LoadError {
    public int code;
    public String message;

    public LoadError(int code, String message, int type) {
        this.code = code;
        this.message = message;
    }
}
