/*
 * Supplies values through Callable, chosen by the kind set at construction: the app cache
 * directory, RxJava's IO scheduler, the user playlists with their visible song counts, or the body
 * of a GET to the server that carries device and install identifiers. Four shared instances cover
 * kinds 0 to 3. Any Throwable, checked or not, leaves call() unwrapped through rethrow.
 */
package app.task;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.util.ArrayMap;
import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import music.store.LocalAudioEntity;
import music.store.MusicDbController;
import music.store.PlaylistInfo;
import music.store.PlaylistSongInfo;
import music.tzh.zzyy.weezer.MainApplication;
import music.tzh.zzyy.weezer.bean.PlaylistData;
import music.tzh.zzyy.weezer.db.genarate.LocalAudioInfoDao;
import music.tzh.zzyy.weezer.db.genarate.PlaylistInfoDao;

import com.facebook.FacebookSdk;

import app.http.HttpResponse;
import app.http.OkHttpClientWrapper;
import app.http.RequestSpec;
import app.support.AppPrefs;
import app.support.MiscUtils;
import app.support.StringUtils;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * One Callable per kind: 0 gives the cache dir, 1 the IO scheduler, 2 the playlists, any
 * other kind the server request.
 */
public final class ConstantTask implements Callable {

    public static final ConstantTask CACHE_DIR = new ConstantTask(0);

    /**
     * Kind 1 returns the IO scheduler; the constant's name does not change that.
     */
    public static final ConstantTask SETTINGS = new ConstantTask(1);

    public static final ConstantTask PLAYLISTS = new ConstantTask(2);

    public static final ConstantTask SERVER_TIME = new ConstantTask(3);

    public final int kind;

    public ConstantTask(int kind){
        this.kind = kind;
    }

    @Override
    public final Object call(){
        try {
            switch (kind) {
                case 0:
                {
                    Context context = FacebookSdk.getApplicationContext();
                    return context.getCacheDir();
                }
                case 1:
                {
                    return Schedulers.io();
                }
                case 2:
                {
                    // Playlists come back newest id first, and only those of type 0 are kept, each
                    // as a PlaylistData of type 4.
                    List<PlaylistInfo> playlistInfoList = MusicDbController.getInstance().playlistInfoDao
                        .queryBuilder()
                        .orderDesc(PlaylistInfoDao.Properties.Id)
                        .list();
                    ArrayList playlists = new ArrayList();
                    for (PlaylistInfo playlist : playlistInfoList) {
                        PlaylistData playlistData = new PlaylistData(playlist.id, "", playlist.name, playlist.thumbnail, 4, 0);
                        if (playlist.type == 0) {
                            playlistData.type = 4;
                            List<PlaylistSongInfo> songIds = MusicDbController.getInstance().getPlaylistSongs(playlistData.id);
                            // Example: 5 songs, 2 of them local (online 0) and hidden, give a
                            // count of 3.
                            int count = songIds.size();
                            // Hidden local songs are left out of the count
                            for (int i = 0; i < songIds.size(); i++) {
                                if ((songIds.get(i)).online == 0) {
                                    // Each local song costs one database lookup by its pId, and a
                                    // song whose row is missing still counts.
                                    LocalAudioEntity audioInfo = MusicDbController.getInstance().localAudioInfoDao
                                            .queryBuilder()
                                            .where(LocalAudioInfoDao.Properties.Id.eq((songIds.get(i)).pId))
                                            .unique();
                                    if (audioInfo != null) {
                                        if (audioInfo.hidden) {
                                            count--;
                                        }
                                    }
                                }
                            }
                            // A count of zero keeps whatever song count the constructor set.
                            if (count > 0) {
                                playlistData.songCount = count;
                            }
                            playlists.add(playlistData);
                        }
                    }
                    return playlists;
                }
                default:
                {
                    // clock is read before the identifiers are gathered and requestStart after, so
                    // the first logged figure is the setup time and the second is the request
                    // time.
                    long clock = System.currentTimeMillis();
                    // The install id is sent only as its md5 hash.
                    String inId = Uri.encode(StringUtils.md5(AppPrefs.getInstallId()));
                    String milliseconds = Uri.encode(String.valueOf(System.currentTimeMillis()));
                    String model = Build.MODEL;
                    model = Uri.encode(model);
                    String appId = Uri.encode("com.example.player");
                    String release = Build.VERSION.RELEASE;
                    release = Uri.encode(release);
                    // This call blocks on Google Play services and may not run on the main thread,
                    // so this kind must be called off it.
                    AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(MainApplication.getContext());
                    String adId = Uri.encode(adInfo.getId());
                    String andid = Uri.encode(MiscUtils.getAndroidId());
                    String mode = Uri.encode("dynamic");
                    String version = Uri.encode("1.9.0");
                    String brand = Build.MANUFACTURER;
                    brand = Uri.encode(brand);
                    long requestStart = System.currentTimeMillis();
                    // Every parameter was Uri-encoded above so no value can break the query
                    // string.
                    // The system property "weezer.mode.base" can point the request at another host.
                    String host = System.getProperty("weezer.mode.base", "https://api.player.example");
                    String url = host + "/ingrown/rand/hireling?ovenbird=" + inId + "&silage=" + milliseconds + "&spark=" + model + "&fume=" + appId + "&fairway=" + release + "&wisp=" + adId + "&scandal=" + andid + "&runny=" + mode + "&mulligan=" + version + "&copybook=" + brand;
                    OkHttpClientWrapper httpClient = OkHttpClientWrapper.getInstance();
                    // The header map is empty, so no headers are added beyond OkHttp's own.
                    Map<String, List<String>> headers = new ArrayMap<>();
                    RequestSpec.Builder builder = new RequestSpec.Builder();
                    builder.method = "GET";
                    builder.url = url;
                    builder.headers.clear();
                    builder.headers.putAll(headers);
                    HttpResponse httpResponse = httpClient.execute2(builder.build());

                    String respValue;
                    // Only status 200 returns the body; any other status, 429 included, logs the
                    // code and returns an empty string.
                    if (httpResponse.statusCode == 200) {
                        respValue = httpResponse.body;
                        Log.i("PlayerLog", "clock参数时间 = " + (requestStart - clock) + " 请求时间 = " + (System.currentTimeMillis() - requestStart));
                        Log.e("PlayerLog", httpResponse.body);
                    } else {
                        Log.e("PlayerLog", "reponse code = " + httpResponse.statusCode);
                        respValue = "";
                    }
                    return respValue;
                }
            }
        } catch (Throwable err) {
            throw rethrow(err);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets T be inferred as an unchecked type at the call site, so the
        // original throwable escapes as it is; the return type only lets callers write throw.
        throw (T) thrown;
    }
}
