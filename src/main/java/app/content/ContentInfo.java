/*
 * Content data with a url, a title, a label and a nullable index.
 */
package app.content;

public final class ContentInfo extends ContentData {
  public String url;
  public String title;
  public String label;
  public Integer index;
}
