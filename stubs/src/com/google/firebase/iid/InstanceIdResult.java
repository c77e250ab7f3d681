/* Plain stand-in for Firebase Instance ID (com.google.firebase.iid): see FirebaseInstanceId. */
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getToken();
}
