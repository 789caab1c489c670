// Stand-in for a result type of the merged SDK copies.
package results;

public class Result {
}
