/*
 * Adapts a GraphJSONObjectCallback to the plain GraphRequest.Callback, passing on the response's
 * JSON object along with the response itself.
 */
package app.task;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

public final class ResponseCallbackAdapter implements GraphRequest.Callback {

    public final GraphRequest.GraphJSONObjectCallback callback;

    @Override
    public final void onCompleted(GraphResponse response) {
        GraphRequest.GraphJSONObjectCallback callback = this.callback;
        // With a null callback, completion does nothing.
        if (callback != null) {
            callback.onCompleted(response.getJSONObject(), response);
        }
    }

    public ResponseCallbackAdapter(GraphRequest.GraphJSONObjectCallback callback){
        this.callback = callback;
    }
}
