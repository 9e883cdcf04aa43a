// Stand-in for the Naver login SDK (not served by Maven Central): the login button, a plain image button.
package com.nhn.android.naverlogin.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class OAuthLoginButton extends ImageButton {
    public OAuthLoginButton(Context context) {
        super(context);
    }

    public OAuthLoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
