// Stand-in for an ad-measurement SDK's pair of tree-walk components: only the members this project reads.
package pipeline;

public class Components {
    public Object delegate;
    public Object viewProcessor;
}
