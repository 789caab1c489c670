// Stand-in for the shared default target that ActionCallback's no-argument constructor names.
package defaults;

public final class DefaultTarget {
    public static final DefaultTarget instance = new DefaultTarget();
}
