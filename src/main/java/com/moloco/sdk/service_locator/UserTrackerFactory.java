/*
 * Builds the UserTrackerServiceImpl from a new DefaultUserIdentifier and the cached user-data
 * store; EventsServices.userTrackerLazy runs it once, so this path creates only one identifier.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.services.usertracker.DefaultUserIdentifier;
import com.moloco.sdk.internal.services.usertracker.UserDataStore;
import com.moloco.sdk.internal.services.usertracker.UserTrackerServiceImpl;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UserTrackerFactory extends Lambda implements Function0<UserTrackerServiceImpl> {
    public static final UserTrackerFactory INSTANCE = new UserTrackerFactory();

    public UserTrackerFactory() {
        super(0);
    }

    @Override
    public UserTrackerServiceImpl invoke() {
        EventsServices eventsServices = EventsServices.INSTANCE;
        DefaultUserIdentifier persistentStorage = new DefaultUserIdentifier();
        Lazy serviceLazy = EventsServices.userDataStoreLazy;
        // Resolving userDataStoreLazy here means the DataStoreUserTracker and its preferences
        // store exist before the tracker service does.
        UserDataStore userDataStore = (UserDataStore) serviceLazy.getValue();
        return new UserTrackerServiceImpl(persistentStorage, userDataStore);
    }
}
