// Stand-in for the Naver login SDK (not served by Maven Central): receives the result of a login attempt.
package com.nhn.android.naverlogin;

public abstract class OAuthLoginHandler {
    public abstract void run(boolean success);
}
