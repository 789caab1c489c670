// Stand-in for Material Components' SwipeDismissBehavior: only the drag helper field this project reads.
package com.google.android.material.behavior;

import app.drag.DragHelper;

public class SwipeDismissBehavior {
    public DragHelper a;
}
