// Stand-in for a layout kit's expression resolver in the merged SDK copies.
package app.expression;

public class ExpressionResolver {
}
