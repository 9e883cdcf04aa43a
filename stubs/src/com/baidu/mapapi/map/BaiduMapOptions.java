// Stand-in for the Baidu Map SDK (not served by Maven Central): the settings of a new map view; the defaults are used.
package com.baidu.mapapi.map;

public final class BaiduMapOptions {
}
