/*
 * Declares an empty final class with no fields or methods.
 */
package com.valvalix.instawash.ui.subscription;

public final class SubscriptionHelper {
}
