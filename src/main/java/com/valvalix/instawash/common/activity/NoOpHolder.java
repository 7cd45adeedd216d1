/*
 * Declares an empty final class with no fields or methods.
 */
package com.valvalix.instawash.common.activity;

public final class NoOpHolder {}
