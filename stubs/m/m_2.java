// Stand-in for AppCompat's menu item under its obfuscated name.
package m;

public class m_2 {
}
