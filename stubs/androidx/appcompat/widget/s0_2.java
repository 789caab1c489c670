// Stand-in for appcompat's drop-down list view under an obfuscated name: only the members this project calls.
package androidx.appcompat.widget;

public class s0_2 {
    public Object m;

    public void drawableStateChanged() {
    }
}
