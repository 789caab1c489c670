// Stand-in for a rate limiter of the merged SDK copies: only the members this project calls.
package app.limit;

public class RateLimiter {
    public RateLimiter(long intervalMillis) {
    }
}
