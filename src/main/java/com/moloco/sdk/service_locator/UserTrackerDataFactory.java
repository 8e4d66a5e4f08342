/*
 * Builds a DataStoreUserTracker over the preferences store from PreferencesServices;
 * EventsServices.userDataStoreLazy runs it once.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.services.DataStoreService;
import com.moloco.sdk.internal.services.usertracker.DataStoreUserTracker;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UserTrackerDataFactory extends Lambda implements Function0<DataStoreUserTracker> {
    public static final UserTrackerDataFactory INSTANCE = new UserTrackerDataFactory();

    public UserTrackerDataFactory() {
        super(0);
    }

    @Override
    public DataStoreUserTracker invoke() {
        PreferencesServices preferencesServices = PreferencesServices.INSTANCE;
        Lazy serviceLazy = PreferencesServices.preferencesLazy;
        // The preferences lazy is resolved here, so the first user-data access also builds the
        // preferences store, whose value must be a DataStoreService.
        DataStoreService preferences = (DataStoreService) serviceLazy.getValue();
        return new DataStoreUserTracker(preferences);
    }
}
