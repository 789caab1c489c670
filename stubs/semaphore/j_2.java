// Stand-in for an internal of kotlinx.coroutines' sync package under an obfuscated name (the semaphore segment): only the constructor this project calls.
package semaphore;

public class j_2 {
    public j_2(long id, j_2 prev, int pointers) {
    }
}
