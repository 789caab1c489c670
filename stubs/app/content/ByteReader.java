// Stand-in for the parser's byte reader named by ParseState: only the members this project calls.
package app.content;

public final class ByteReader {
}
