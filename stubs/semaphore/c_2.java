// Stand-in for an internal of kotlinx.coroutines' sync package under an obfuscated name (a continuation with its owner): only the members this project reads.
package semaphore;

public class c_2 {
    public Object c;
}
