/* Plain stand-in for Google Play services Tasks (com.google.android.gms.tasks): see Task. */
package com.google.android.gms.tasks;

public interface OnCanceledListener {
    void onCanceled();
}
