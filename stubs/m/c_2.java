// Stand-in for the cascading menu popup's per-menu record under its obfuscated name: only the members this project calls.
package m;

public class c_2 {
    public j_2 b;
}
