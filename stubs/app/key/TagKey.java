// Stand-in for a tag key of the merged SDK copies.
package app.key;

public class TagKey {
}
