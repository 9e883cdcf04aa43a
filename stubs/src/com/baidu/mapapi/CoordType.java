// Stand-in for the Baidu Map SDK (not served by Maven Central): the coordinate systems.
package com.baidu.mapapi;

public enum CoordType {
    BD09LL,
    GCJ02
}
