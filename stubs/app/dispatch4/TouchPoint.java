// Stand-in for a consumer of the Smaato SDK's video player (not served) that
// app/dispatch2/ObjectActionConsumer
// names app.dispatch4.TouchPoint: only the constructor that file calls.
package app.dispatch4;

import com.smaato.sdk.core.util.fi.Consumer;

public final class TouchPoint implements Consumer {

    public TouchPoint(float x, float y) {
    }

    @Override
    public void accept(Object value) {
    }
}
