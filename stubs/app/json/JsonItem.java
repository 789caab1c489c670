// Stand-in for a parsed JSON item of the merged SDK copies.
package app.json;

public class JsonItem {
}
