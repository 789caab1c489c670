// Stand-in for a linked node of a library's toString helper: only the members this project calls.
package shared;

public class Node {
    public Object next;
    public Object value;

    public Node(int kind) {
    }
}
