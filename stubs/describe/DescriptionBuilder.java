// Stand-in for a library's toString helper (a copy of Guava's ToStringHelper): only the members this project calls.
package describe;

public class DescriptionBuilder {
    public Object tail;

    /**
     * Ignores className, while Guava's ToStringHelper keeps it as the output's prefix.
     */
    public DescriptionBuilder(String className) {
    }
}
