// Stand-in for the Vuforia Engine SDK (proprietary, not served by Maven Central): the state of one camera frame; nothing is tracked.
package com.vuforia;

public class State {
}
