// Stand-in for a result factory of the merged SDK copies.
package results;

public interface ResultFactory {
    Result create();
}
