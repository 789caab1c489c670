// Stand-in for a long value holder of the merged SDK copies.
package app.holder;

public class LongHolder {
}
