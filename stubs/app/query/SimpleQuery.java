// Stand-in for Room's simple SQLite query: only the members this project calls.
package app.query;

public class SimpleQuery {
    public SimpleQuery(String query, int kind) {
    }
}
