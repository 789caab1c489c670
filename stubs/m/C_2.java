// Stand-in for AppCompat's sub-menu builder under its obfuscated name: only the members this project calls.
package m;

public class C_2 extends j_2 {
    public j_2 A;
    public m_2 B;
}
