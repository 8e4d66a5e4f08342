package app.repository;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Callable;

import app.dialog.CountryInfo;
import app.remoteconfig.PlaylistCatalog;
import music.store.ApiResponse;
import music.store.FavoriteMusicInfo;
import music.store.MusicDbController;
import music.tzh.zzyy.weezer.bean.keep.MusicData;

/**
 * Picks the song the home page's similar playlists are fetched for (kind 2, HomeAdapter's
 * refresh). A favourite online song is taken when there is one, else a popular song of the
 * user's country. The song of the previous pick (current) is skipped while another is left, so
 * each refresh can bring other playlists.
 */
public final class RepositoryTask implements Callable<ApiResponse> {
    public static final String ORIGIN_FAVORITE = "favorite";
    public static final String ORIGIN_POPULAR = "popular";

    public final ApiResponse current;
    public final int kind;

    public RepositoryTask(ApiResponse current, int kind) {
        this.current = current;
        this.kind = kind;
    }

    @Override
    public ApiResponse call() throws Exception {
        List<String> ids = new ArrayList<>();
        // local songs have no YouTube id to ask for related content
        for (FavoriteMusicInfo info : MusicDbController.getInstance().favoriteMusicInfoDao.queryBuilder().list()) {
            if (info.pId != null && !info.pId.isEmpty() && !MusicData.MsicDataType.local_audio.name().equals(info.type)) {
                ids.add(info.pId);
            }
        }
        String origin = ORIGIN_FAVORITE;
        if (ids.isEmpty()) {
            origin = ORIGIN_POPULAR;
            for (MusicData music : PlaylistCatalog.getMusicData(CountryInfo.getInstance().getCountryCode())) {
                ids.add(music.getId());
            }
        }
        if (ids.isEmpty()) {
            throw new IllegalStateException("no song to recommend from");
        }
        if (current != null && ids.size() > 1) {
            ids.remove(current.continuationId);
        }
        ApiResponse response = new ApiResponse();
        response.continuationId = ids.get(new Random().nextInt(ids.size()));
        response.origin = origin;
        return response;
    }
}
