// Stand-in for the Tapjoy SDK's JS message handler: only the constructor this project uses.
package handlers;

public class JsMessageHandler {
    public JsMessageHandler(int kind) {
    }
}
