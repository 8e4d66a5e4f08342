// Stand-in for a consumer of the Smaato SDK's video player (not served) that
// app/dispatch2/ActionConsumer
// names app.dispatch3.IndexedConsumer: only the constructor that file calls.
package app.dispatch3;

import com.smaato.sdk.core.util.fi.Consumer;

public final class IndexedConsumer implements Consumer {

    public IndexedConsumer(Object target, int kind) {
    }

    @Override
    public void accept(Object value) {
    }
}
