/* Plain stand-in for Firebase Dynamic Links (com.google.firebase.dynamiclinks): the type of a pending
 * link; the app reads none of it and FirebaseDynamicLinks never has one. */
package com.google.firebase.dynamiclinks;

public class PendingDynamicLinkData {
}
