// Stand-in for the myTarget SDK's config.
package com.my.target.common;

public class MyTargetConfig {
}
