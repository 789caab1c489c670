// Stand-in for a library's thread wrapper: only the members this project reads.
package threading;

public class Wrapper {
    public boolean strictMode;
    public Handler handler;

    public interface Handler {
        void handle(Throwable throwable);
    }
}
