// Stand-in for an internal of the myTarget SDK: only the members this project calls.
package com.my.target;

public class l_2 {
    public void a(q_2 response, m_2 status) {
    }

    public void b(s5_2 response, android.content.Context context) {
    }

    public interface b_2 {
        void a(q_2 response, m_2 status);
    }
}
