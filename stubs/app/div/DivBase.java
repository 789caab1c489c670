// Stand-in for a layout kit's element description in the merged SDK copies: only the members this project calls.
package app.div;

import java.util.List;

public class DivBase {
    public List<Object> extensions;
}
