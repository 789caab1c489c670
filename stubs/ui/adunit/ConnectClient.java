// Stand-in for the Tapjoy SDK's HTTP client: only the members this project calls.
package ui.adunit;

import java.util.Map;

public class ConnectClient {
    public static Response request(int method, String url, String query, Map headers, String body) {
        return null;
    }

    public static class Response {
        public String body;
    }
}
