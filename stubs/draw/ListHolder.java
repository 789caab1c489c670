// Stand-in for a library's list holder: only the member this project reads.
package draw;

public class ListHolder {
    public Object items;
}
