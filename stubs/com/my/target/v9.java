// Stand-in for an internal of the myTarget SDK: only the members this project calls.
package com.my.target;

public class v9 {
    public void a(y9 response, m_2 status) {
    }
}
