// Stand-in for Firebase JobDispatcher's com.firebase.jobdispatcher.RetryStrategy (the library is not served on
// Maven Central). Only the type is used (by the app's copies of the library's interfaces in app.jobs).
package com.firebase.jobdispatcher;

public final class RetryStrategy {
}
