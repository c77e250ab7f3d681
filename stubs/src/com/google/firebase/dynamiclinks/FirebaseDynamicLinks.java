/* Plain stand-in for Firebase Dynamic Links (com.google.firebase.dynamiclinks): the real SDK resolves a
 * pending link through Google's servers, which are not rebuilt, so there is never a pending link: the
 * task succeeds with null. */
package com.google.firebase.dynamiclinks;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseDynamicLinks {

    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

    public static FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        return Tasks.forResult(null);
    }
}
