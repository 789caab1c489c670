// Stand-in for an internal of the myTarget SDK: only the members this project calls.
package com.my.target;

public class z6_2 {
}
