// Stand-in for an internal of the myTarget SDK: only the members this project calls.
package com.my.target;

public class InstreamResearch {
    public static void a(InstreamResearch research, h3_2 response, m_2 status) {
    }
}
