/* Plain stand-in for Google Sign-In's sign-in screen (com.google.android.gms.auth.api.signin): the real
 * one goes through the Play services app and Google's servers, which are not rebuilt. This activity
 * answers the sign-in intent (GoogleSignInClient.getSignInIntent) by asking for the account's e-mail and
 * name. OK finishes with RESULT_OK and the account as GoogleSignIn.getSignedInAccountFromIntent reads it:
 * the e-mail, trimmed and lower-cased, is the account's "id"; the name's last word is its "familyName"
 * and the words before it its "givenName"; e-mail and name are given only when the intent asks for them.
 * Cancel (or back) finishes with RESULT_CANCELED and no account. Its views are made in code; the fields
 * and buttons carry android.R ids (text1, text2, button1, button2). */
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.util.Patterns;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

public class SignInHubActivity extends Activity {

    private EditText email;
    private EditText name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);

        TextView title = new TextView(this);
        title.setText("Sign in");
        title.setTextSize(20);
        layout.addView(title);

        email = new EditText(this);
        email.setId(android.R.id.text1);
        email.setHint("E-mail");
        email.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        layout.addView(email);

        name = new EditText(this);
        name.setId(android.R.id.text2);
        name.setHint("Name");
        name.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        layout.addView(name);

        Button ok = new Button(this);
        ok.setId(android.R.id.button1);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> signIn());
        layout.addView(ok);

        Button cancel = new Button(this);
        cancel.setId(android.R.id.button2);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        layout.addView(cancel);

        setContentView(layout);
    }

    private void signIn() {
        String address = email.getText().toString().trim().toLowerCase(Locale.ROOT);
        if (!Patterns.EMAIL_ADDRESS.matcher(address).matches()) {
            email.setError("Enter an e-mail address");
            return;
        }
        // The real account id is a Google user id, not the e-mail address given here.
        Intent account = new Intent().putExtra("id", address);
        if (getIntent().getBooleanExtra("requestEmail", false)) {
            account.putExtra("email", address);
        }
        String full = name.getText().toString().trim().replaceAll("\\s+", " ");
        if (getIntent().getBooleanExtra("requestProfile", false) && !full.isEmpty()) {
            int space = full.lastIndexOf(' ');
            account.putExtra("givenName", space < 0 ? full : full.substring(0, space));
            if (space >= 0) {
                account.putExtra("familyName", full.substring(space + 1));
            }
        }
        setResult(RESULT_OK, account);
        finish();
    }
}
