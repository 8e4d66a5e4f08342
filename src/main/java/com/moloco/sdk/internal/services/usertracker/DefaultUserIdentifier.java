/*
 * Empty class with no state; UserTrackerFactory creates one and hands it to
 * UserTrackerServiceImpl.
 */
package com.moloco.sdk.internal.services.usertracker;

public final class DefaultUserIdentifier {}
