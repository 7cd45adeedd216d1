// Stand-in for Firebase JobDispatcher's com.firebase.jobdispatcher.TriggerReason (the library is not served on
// Maven Central). Only the type is used (by the app's copy of the library's JobParameters in app.jobs).
package com.firebase.jobdispatcher;

public final class TriggerReason {
}
