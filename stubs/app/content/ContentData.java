// Stand-in for the content SDK copy's base of content descriptions: only the members this project calls.
package app.content;

public class ContentData {
}
