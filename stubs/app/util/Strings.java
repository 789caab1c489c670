// Stand-in for a string helper (the Kotlin compiler's concatenation helper): only the members this project calls.
package app.util;

public final class Strings {
    public static String concat(String first, String second) {
        return first + second;
    }
}
