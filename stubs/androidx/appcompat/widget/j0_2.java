// Stand-in for an AppCompat widget listener under its obfuscated name; the merged copies call none of its members.
package androidx.appcompat.widget;

public interface j0_2 {
}
