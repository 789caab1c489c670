// Stand-in for a layout-kit extension handler inside the Yandex Mobile Ads SDK: only the members this project calls.
package com.yandex.mobile.ads.impl;

import android.view.View;
import app.div.DivBase;
import app.expression.ExpressionResolver;
import app.view.DivViewHost;

public interface jp1 {
    boolean matches(DivBase div);

    void beforeBindView(DivViewHost divView, ExpressionResolver resolver, View view, DivBase div);

    void bindView(DivViewHost divView, ExpressionResolver resolver, View view, DivBase div);

    void unbindView(DivViewHost divView, ExpressionResolver resolver, View view, DivBase div);
}
