package suggest;

import android.util.Log;

import com.grack.nanojson.JsonArray;
import com.grack.nanojson.JsonBuilder;
import com.grack.nanojson.JsonObject;
import com.grack.nanojson.JsonParser;
import com.grack.nanojson.JsonParserException;
import com.grack.nanojson.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.http.HttpResponse;
import app.http.OkHttpClientWrapper;
import app.youtube.YoutubeApiUtils;

/**
 * Loads the search suggestions for the typed text (SearchFragment.showSuggestions). It asks the
 * host of the music search endpoint in the InnerTube way: POST music/get_search_suggestions with
 * the WEB_REMIX context and "input". Each searchSuggestionRenderer of the answer gives one
 * suggestion, its suggestion runs joined. A non-200 answer gives an empty list, as the search does.
 */
public final class SuggestionCallable implements Callable<List<String>> {
    public final String input;
    // the request kind the caller passes (4: suggestions)
    public final int kind;

    public SuggestionCallable(String input, int kind) {
        this.input = input;
        this.kind = kind;
    }

    @Override
    public List<String> call() throws IOException, JsonParserException {
        ArrayList<String> suggestions = new ArrayList<>();
        JsonBuilder<JsonObject> params = YoutubeApiUtils.createWebRemixContext();
        params.value("input", input);
        String url = "https://music.youtube.com/youtubei/v1/music/get_search_suggestions?key=" + YoutubeApiUtils.clientConstants[0];
        HttpResponse response = OkHttpClientWrapper.getInstance().post(url, YoutubeApiUtils.createHeaders(),
                JsonWriter.string(params.done()).getBytes());
        if (response.statusCode != 200) {
            Log.i("ttzzhh", "getYoutubeSuggestion reponse code = " + response.statusCode);
            return suggestions;
        }
        JsonArray sections = JsonParser.object().from(response.body).getArray("contents", new JsonArray());
        for (Object section : sections) {
            JsonArray items = ((JsonObject) section).getObject("searchSuggestionsSectionRenderer", new JsonObject())
                    .getArray("contents", new JsonArray());
            for (Object item : items) {
                // other entries of a section (history, direct links) carry no suggestion text
                JsonObject renderer = ((JsonObject) item).getObject("searchSuggestionRenderer", new JsonObject());
                StringBuilder text = new StringBuilder();
                for (Object run : renderer.getObject("suggestion", new JsonObject()).getArray("runs", new JsonArray())) {
                    text.append(((JsonObject) run).getString("text", ""));
                }
                if (text.length() > 0) {
                    suggestions.add(text.toString());
                }
            }
        }
        return suggestions;
    }
}
