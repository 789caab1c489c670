// Stand-in for Material Components' TextInputLayout (not a dependency here): only the members this project calls.
package com.google.android.material.textfield;

import android.view.View;

public class TextInputLayout {
    public EndLayout d;

    public static class EndLayout {
        public View h;
    }
}
