// Stand-in for an internal of AndroidX core's content-receiving API: only the members this project calls.
package app.adapter;

public class MultiAdapter {
    public Object impl;
}
