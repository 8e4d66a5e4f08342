/*
 * Supplier that builds a new `AppServices` on each `get()` from the stored `Context`, the
 * factory's config and the `Config` found in the factory's registry.
 */
package app.startup;

import android.content.Context;

import app.callback.Supplier;
import app.config.Config;
import app.core.AppServices;

public final class ServiceProvider implements Supplier {
    public final BillingStateListener factory;
    public final Context context;

    public ServiceProvider(BillingStateListener factory, Context context) {
        this.factory = factory;
        this.context = context;
    }

    @Override
    public final Object get() {
        return new AppServices(this.context, this.factory.getConfig(), this.factory.registry.get(Config.class));
    }
}
