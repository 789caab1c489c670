// Stand-in for a state tracker's controller (a copy of a library's constraint controller): only the members this project calls.
package controllers;

public class Controller {
    public Object currentValue;
    public Object callback;

    public void onValueChanged(Object callback, Object value) {
    }
}
