// Stand-in for a library's callback holder: only the member this project reads.
package holders;

public class CallbackHolder {
    public Object callback;
}
