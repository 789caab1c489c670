// Stand-in for the protobuf codec copy's mutable repeated-field list: only the members this project calls.
package app.content;

import java.util.ArrayList;

public final class ValueList extends ArrayList {
}
