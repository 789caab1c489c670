// Stand-in for Glide's request manager under an obfuscated name: only the members this project calls.
package com.bumptech.glide;

public class m_2 {
    public Lifecycle lifecycle;

    public static class Lifecycle {
        public void addListener(Object listener) {
        }
    }
}
