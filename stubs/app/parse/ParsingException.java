// Stand-in for a JSON parsing exception of the merged SDK copies.
package app.parse;

public class ParsingException extends RuntimeException {
    public ParsingException(String message) {
        super(message);
    }
}
