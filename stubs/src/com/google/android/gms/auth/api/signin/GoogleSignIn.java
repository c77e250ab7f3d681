/* Plain stand-in for Google Sign-In (com.google.android.gms.auth.api.signin): the real sign-in goes
 * through the Play services app and Google's servers, which are not rebuilt. The sign-in intent is
 * answered by the stand-in sign-in screen, internal.SignInHubActivity: the result Intent's string
 * extras "id", "email", "givenName", "familyName" and "photoUrl" are the account; without "id" (or
 * with no Intent, as when the user cancels) the task fails with status 12501 (sign-in cancelled). */
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context, options);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String id = data == null ? null : data.getStringExtra("id");
        if (id == null) {
            // Unlike Play services, which fails with an ApiException, this fails with a plain
            // Exception.
            return Tasks.forException(new Exception("12501: sign-in cancelled"));
        }
        String photoUrl = data.getStringExtra("photoUrl");
        return Tasks.forResult(new GoogleSignInAccount(id, data.getStringExtra("email"),
                data.getStringExtra("givenName"), data.getStringExtra("familyName"),
                photoUrl == null ? null : Uri.parse(photoUrl)));
    }
}
