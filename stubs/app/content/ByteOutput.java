// Stand-in for the buffered-sink interface of the protobuf codec copy: only the members this project calls.
package app.content;

public interface ByteOutput {
    void writeBytes(Callback bytes);
}
