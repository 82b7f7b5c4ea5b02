/*
 * Stand-in for Facebook's sign-in button (com.facebook.login.widget.LoginButton). Facebook sign-in
 * is not rebuilt here: this is a plain button that the login and profile layouts can hold; it
 * signs nobody in.
 */
package com.facebook.login.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Unlike Facebook's LoginButton, clicking starts no sign-in.
 */
public class LoginButton extends Button {
    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("Log in with Facebook");
    }
}
