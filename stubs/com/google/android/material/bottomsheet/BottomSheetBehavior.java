// Stand-in for Material Components' BottomSheetBehavior (not a dependency here): only the members this project calls.
package com.google.android.material.bottomsheet;

import android.view.View;

import app.drag.DragHelper;

public class BottomSheetBehavior<V extends View> {
    public DragHelper M;
    public int L;

    public void C(int state) {
    }
}
