/* Plain stand-in for Google Sign-In (com.google.android.gms.auth.api.signin): the real sign-in goes
 * through the Play services app and Google's servers, which are not rebuilt. See GoogleSignIn for the
 * result the sign-in intent is expected to bring back. */
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {

    private final Context context;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    /** The real action, kept to this app's package; the extras say which account fields are asked for. */
    public Intent getSignInIntent() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN")
                .setPackage(context.getPackageName())
                .putExtra("requestEmail", options.email)
                .putExtra("requestProfile", options.profile);
    }

    /** No account is remembered here, so there is nothing to forget. */
    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }
}
