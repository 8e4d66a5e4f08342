package app.task;

import com.facebook.GraphRequest;

public final class ResponseCallbackAdapter implements GraphRequest.u52a_2 {

    public final GraphRequest.u1238_2 callback;

    @Override
    public final void ᐔ(ApiResponse response) {
        GraphRequest.u1238_2 callback = this.callback;
        // A null callback is allowed; the response is then dropped.
        if (callback != null) {
            callback.ᐔ(response.jsonObject, response);
        }
    }

    public ResponseCallbackAdapter(GraphRequest.u1238_2 callback){
        this.callback = callback;
    }
}
