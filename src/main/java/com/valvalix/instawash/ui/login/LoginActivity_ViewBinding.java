/*
 * Wires the login screen's views to LoginActivity with ButterKnife. The constructor finds each
 * view by id, casts it into the activity's field, and attaches text watchers and click listeners
 * that forward to the activity's handler methods. Each view that gets a listener is also kept in
 * this binding so unbind can detach that listener later. unbind clears both the activity's fields
 * and the binding's own references, and a second call throws IllegalStateException. Click
 * listeners are DebouncingOnClickListener instances, which suppress rapid repeat clicks.
 */
package com.valvalix.instawash.ui.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.ui.view.CustomAlphaPushButton;
import com.willowtreeapps.signinwithapplebutton.view.SignInWithAppleButton;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null here is how a repeated unbind is detected.
     */
    private LoginActivity target;

    /**
     * Views with listeners are stored with their watchers, because removeTextChangedListener needs
     * the exact TextWatcher instance that was added.
     */
    private View editEmailView;
    private TextWatcher editEmailWatcher;
    private View editPasswordView;
    private TextWatcher editPasswordWatcher;
    private View btnLoginView;
    private View btnLoginFbView;
    private View btnLoginKakaoView;
    private View btnLoginNaverView;
    private View btnLoginLineView;
    private View btnSNSLoginView;
    private View txtNoAccountView;
    private View txtSignUpView;
    private View txtForgotPasswordView;

    /**
     * Binds against the window's decor view, so the activity's content view must already be set or
     * the required lookups throw.
     */
    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        // Reused for each lookup; findRequiredView throws if the id is absent from source, naming
        // the field and method in its message.
        View view;
        view = Utils.findRequiredView(source, R.id.editEmail, "field 'editEmail' and method 'editTextChanged'");
        // castView throws if the found view is not of the given class, e.g. editEmail must be an
        // EditText.
        target.editEmail = Utils.castView(view, R.id.editEmail, "field 'editEmail'", EditText.class);
        editEmailView = view;
        // Only afterTextChanged forwards anything; the email and password watchers call the same
        // editTextChanged, passing only the Editable of the field that changed.
        editEmailWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence sequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                target.editTextChanged(s);
            }
        };
        ((TextView) view).addTextChangedListener(editEmailWatcher);
        view = Utils.findRequiredView(source, R.id.editPassword, "field 'editPassword' and method 'editTextChanged'");
        target.editPassword = Utils.castView(view, R.id.editPassword, "field 'editPassword'", EditText.class);
        editPasswordView = view;
        editPasswordWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence sequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                target.editTextChanged(s);
            }
        };
        ((TextView) view).addTextChangedListener(editPasswordWatcher);
        // btnLogin is typed as a plain Button, while the social buttons below are
        // CustomAlphaPushButton or ConstraintLayout.
        view = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'onClickLogin'");
        target.btnLogin = Utils.castView(view, R.id.btnLogin, "field 'btnLogin'", Button.class);
        btnLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickLogin();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnLoginFb, "field 'btnLoginFb' and method 'onClickFbLogin'");
        target.btnLoginFb = Utils.castView(view, R.id.btnLoginFb, "field 'btnLoginFb'", CustomAlphaPushButton.class);
        btnLoginFbView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickFbLogin();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnLoginKakao, "field 'btnLoginKakao' and method 'onClickKakaoLogin'");
        target.btnLoginKakao = Utils.castView(view, R.id.btnLoginKakao, "field 'btnLoginKakao'", CustomAlphaPushButton.class);
        btnLoginKakaoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickKakaoLogin();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnLoginNaver, "field 'btnLoginNaver' and method 'onClickNaverLogin'");
        target.btnLoginNaver = Utils.castView(view, R.id.btnLoginNaver, "field 'btnLoginNaver'", CustomAlphaPushButton.class);
        btnLoginNaverView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickNaverLogin();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnLoginLine, "field 'btnLoginLine' and method 'onClickLineLogin'");
        // The whole ConstraintLayout is the click target, so a tap anywhere inside it triggers
        // onClickLineLogin.
        target.btnLoginLine = Utils.castView(view, R.id.btnLoginLine, "field 'btnLoginLine'", ConstraintLayout.class);
        btnLoginLineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickLineLogin();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnSNSLogin, "field 'btnSNSLogin' and method 'onClickFbLogin'");
        target.btnSNSLogin = Utils.castView(view, R.id.btnSNSLogin, "field 'btnSNSLogin'", ConstraintLayout.class);
        btnSNSLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickFbLogin();
            }
        });
        // imgFb and txtFb get no listener, so unbind only nulls them in the activity and keeps no
        // binding reference for them.
        target.imgFb = Utils.findRequiredViewAsType(source, R.id.imgFb, "field 'imgFb'", ImageView.class);
        target.txtFb = Utils.findRequiredViewAsType(source, R.id.txtFb, "field 'txtFb'", TextView.class);
        // txtNoAccount and txtSignUp both route to onClickNoAccount.
        view = Utils.findRequiredView(source, R.id.txtNoAccount, "field 'txtNoAccount' and method 'onClickNoAccount'");
        target.txtNoAccount = Utils.castView(view, R.id.txtNoAccount, "field 'txtNoAccount'", TextView.class);
        txtNoAccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickNoAccount();
            }
        });
        view = Utils.findRequiredView(source, R.id.txtSignUp, "field 'txtSignUp' and method 'onClickNoAccount'");
        target.txtSignUp = Utils.castView(view, R.id.txtSignUp, "field 'txtSignUp'", TextView.class);
        txtSignUpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickNoAccount();
            }
        });
        // These views are only looked up and typed, with no handlers attached.
        target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layoutRoot, "field 'layoutRoot'", ConstraintLayout.class);
        target.imgSplashBi = Utils.findRequiredViewAsType(source, R.id.imgSplashBi, "field 'imgSplashBi'", ImageView.class);
        target.loginLogo = Utils.findRequiredViewAsType(source, R.id.loginLogo, "field 'loginLogo'", ImageView.class);
        target.signInWithAppleButton1 = Utils.findRequiredViewAsType(source, R.id.signInWithApple1, "field 'signInWithAppleButton1'", SignInWithAppleButton.class);
        target.signInWithAppleButton2 = Utils.findRequiredViewAsType(source, R.id.signInWithApple2, "field 'signInWithAppleButton2'", SignInWithAppleButton.class);
        // txtForgotPassword gets no activity field; only its click handler is bound, so its view
        // is kept here just for unbind.
        view = Utils.findRequiredView(source, R.id.txtForgotPassword, "method 'onClickForgotPassword'");
        txtForgotPasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickForgotPassword();
            }
        });
    }

    @Override
    public void unbind() {
        // Copies target to a local, clears the field, then uses the local to null the activity's
        // view fields.
        LoginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's references to the views so it no longer holds them after unbinding.
        target.editEmail = null;
        target.editPassword = null;
        target.btnLogin = null;
        target.btnLoginFb = null;
        target.btnLoginKakao = null;
        target.btnLoginNaver = null;
        target.btnLoginLine = null;
        target.btnSNSLogin = null;
        target.imgFb = null;
        target.txtFb = null;
        target.txtNoAccount = null;
        target.txtSignUp = null;
        target.layoutRoot = null;
        target.imgSplashBi = null;
        target.loginLogo = null;
        target.signInWithAppleButton1 = null;
        target.signInWithAppleButton2 = null;

        ((TextView) editEmailView).removeTextChangedListener(editEmailWatcher);
        // The watcher reference is dropped only after removeTextChangedListener above, which needs
        // that same instance.
        editEmailWatcher = null;
        editEmailView = null;
        ((TextView) editPasswordView).removeTextChangedListener(editPasswordWatcher);
        editPasswordWatcher = null;
        editPasswordView = null;
        // Setting a null click listener detaches each debounced handler, which holds a reference
        // to the activity.
        btnLoginView.setOnClickListener(null);
        btnLoginView = null;
        btnLoginFbView.setOnClickListener(null);
        btnLoginFbView = null;
        btnLoginKakaoView.setOnClickListener(null);
        btnLoginKakaoView = null;
        btnLoginNaverView.setOnClickListener(null);
        btnLoginNaverView = null;
        btnLoginLineView.setOnClickListener(null);
        btnLoginLineView = null;
        btnSNSLoginView.setOnClickListener(null);
        btnSNSLoginView = null;
        txtNoAccountView.setOnClickListener(null);
        txtNoAccountView = null;
        txtSignUpView.setOnClickListener(null);
        txtSignUpView = null;
        txtForgotPasswordView.setOnClickListener(null);
        txtForgotPasswordView = null;
    }
}
