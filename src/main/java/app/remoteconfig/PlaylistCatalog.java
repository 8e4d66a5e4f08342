/*
 * Holds fixed chart data that is chosen by string lookups: a list of playlist ids, a cover
 * drawable for a playlist id, a three-letter country code for a two-letter one, and a starter
 * track list for each country. Nothing is fetched or cached. Each method is static and reads only
 * its argument, and getMusicData builds a fresh list on every call. Lookups compare with equals,
 * so codes must match exactly, case included, and a null argument throws on the first call made on
 * it.
 */
package app.remoteconfig;

import com.weezerlite.and.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import music.tzh.zzyy.weezer.bean.keep.MusicData;

public class PlaylistCatalog {
    
    /**
     * Six ids in a fixed order. Arrays.asList gives a fixed-size list, so add or remove throws
     * UnsupportedOperationException. Because the list is public, any caller can still change it in
     * place through set.
     */
    public static final List<String> playlistIds = Arrays.asList("PLLdPJGHquctFjzE-jQaYbPYi50-OgZj4E", "PLSJkIg_k31H92tDIbGCSK1x2eRqPoVJV-", "PLDzVECoc2lpQf5yGP_8gvzI2BINQxSowz", "PLdpBGt9Vk1yEkyShl_vF3BNLi2uH9E9dr", "PLFcGX84jKOu5_K-w5jo9KkmrVvWzBMv-F", "PL4fGSI1pDJn40WjZ6utkIuj2rNg-7iGsq");

    /**
     * Only two ids have their own cover. None of the six ids in playlistIds is one of them, so all
     * of those get the local cover.
     */
    public static int getPlaylistCover(String playlistId) {
        if (!playlistId.equals("PLgzTt0k8mXzEk586ze4BjvDXR7c-TUSnx")) {
            if (!playlistId.equals("PLOHoVaTp8R7dqEEhhaOG7yfDoj_y2BrZ4")) {
                // Reached for any id other than the two checked here, including the empty string.
                return R.mipmap.ranking_cover_local;
            }
            // Second id checked: daily cover.
            return R.mipmap.ranking_cover_daily;
        }
        // First id checked: weekly cover.
        return R.mipmap.ranking_cover_weekly;
    }

    /**
     * Maps five two-letter codes to three-letter ones. Anything else falls back to USA, including
     * US itself, lowercase codes such as br, and the empty string. The hash narrows the candidates
     * and equals then confirms the match, because different strings can share a hash.
     */
    public static String getCountryCode3(String countryCode2) {
        char c;
        // Example: IN hashes to 73 * 31 + 78 = 2341, equals matches, and c becomes 8, which the
        // return chain maps to IND.
        switch (countryCode2.hashCode()) {
            case 2128:
                if (countryCode2.equals("BR")) {
                    c = 0;
                    break;
                }
                // Same hash but a different string gets the no-match marker 0xFFFF.
                c = '\uffff';
                break;
            case 2331:
                if (countryCode2.equals("ID")) {
                    c = 1;
                    break;
                }
                c = '\uffff';
                break;
            case 2341:
                if (countryCode2.equals("IN")) {
                    // '\b' is char 8, the value the return chain below maps to IND.
                    c = '\b';
                    break;
                }
                c = '\uffff';
                break;
            case 2475:
                if (countryCode2.equals("MX")) {
                    c = 3;
                    break;
                }
                c = '\uffff';
                break;
            case 2552:
                if (countryCode2.equals("PH")) {
                    c = 2;
                    break;
                }
                c = '\uffff';
                break;
            // Any hash not listed also gets 0xFFFF, which ends up as USA.
            default:
                c = '\uffff';
                break;
        }
        // The nested conditional reads left to right: 0 gives BRA, 1 IDN, 2 PHL, 3 MEX, 8 IND, and
        // anything else USA.
        return c != 0 ? c != 1 ? c != 2 ? c != 3 ? c != 8 ? "USA" : "IND" : "MEX" : "PHL" : "IDN" : "BRA";
    }

    /**
     * Returns a new list of six tracks. PH gets its own mix, while US and every other code get one
     * shared set. Each MusicData is built from an id, a title, an artist, a thumbnail address and
     * an empty last field.
     */
    public static List<MusicData> getMusicData(String countryCode2) {
        ArrayList arrayList = new ArrayList();
        // 65535 is the no-match marker, and it stays for any code other than US and PH.
        char c = 65535;
        int hashCode = countryCode2.hashCode();
        // The hash is tested first and equals second. 2552 is the hash of PH (80 * 31 + 72) and
        // 2718 is that of US (85 * 31 + 83).
        if (hashCode != 2552) {
            if (hashCode == 2718 && countryCode2.equals("US")) {
                c = 0;
            }
        } else if (countryCode2.equals("PH")) {
            c = 1;
        }
        // c is 0 only for US.
        if (c == 0) {
            arrayList.add(new MusicData("VuNIsY6JdUw", "You Belong With Me", "Taylor Swift", "https://i.ytimg.com/vi/VuNIsY6JdUw/sddefault.jpg?sqp=-oaymwEWCJADEOEBIAQqCghqEJQEGHgg6AJIWg&rs=AOn4CLA1QZyyxxuDEDFL5K9JWMzJZ3dSMw", ""));
            arrayList.add(new MusicData("H5v3kku4y6Q", "As It Was ", "Harry Styles ", "https://i.ytimg.com/vi/H5v3kku4y6Q/sddefault.jpg?sqp=-oaymwEWCJADEOEBIAQqCghqEJQEGHgg6AJIWg&rs=AOn4CLAxVzDeAUMcp909TCCHYDJGnp9KlA", ""));
            arrayList.add(new MusicData("saGYMhApaH8", "Me Porto Bonito| Un Verano Sin Ti", "Bad Bunny", "https://i.ytimg.com/vi/saGYMhApaH8/sddefault.jpg?sqp=-oaymwEWCJADEOEBIAQqCghqEJQEGHgg6AJIWg&rs=AOn4CLBT8FpeFdoZk6R_qgyShLiihbh_zw", ""));
            arrayList.add(new MusicData("A_g3lMcWVy0", "QUEVEDO || BZRP Music Sessions #52", "Quevedo", "https://i.ytimg.com/vi/A_g3lMcWVy0/sddefault.jpg?sqp=-oaymwEWCJADEOEBIAQqCghqEJQEGHgg6AJIWg&rs=AOn4CLDQxlHwz7mQgQnw5AtZNrUtbAhptg", ""));
            arrayList.add(new MusicData("kTJczUoc26U", "STAY", "The Kid Laroi - Topic", "https://i.ytimg.com/vi/XfEMj-z3TtA/default.jpg", ""));
            arrayList.add(new MusicData("Il0S8BoucSA", "Shivers", "Ed Sheeran", "https://i.ytimg.com/vi/Il0S8BoucSA/sddefault.jpg?sqp=-oaymwEWCJADEOEBIAQqCghqEJQEGHgg6AJIWg&rs=AOn4CLD4a6PfRFbjqCINzCsShwdd6BbD1g", ""));
        } else if (c != 1) {
            // Reached for every code except US and PH. It adds the same six entries as the US
            // branch, in the same order, so both lists must be edited together to keep them alike.
            arrayList.add(new MusicData("VuNIsY6JdUw", "You Belong With Me", "Taylor Swift", "https://i.ytimg.com/vi/VuNIsY6JdUw/sddefault.jpg?sqp=-oaymwEWCJADEOEBIAQqCghqEJQEGHgg6AJIWg&rs=AOn4CLA1QZyyxxuDEDFL5K9JWMzJZ3dSMw", ""));
            arrayList.add(new MusicData("H5v3kku4y6Q", "As It Was ", "Harry Styles ", "https://i.ytimg.com/vi/H5v3kku4y6Q/sddefault.jpg?sqp=-oaymwEWCJADEOEBIAQqCghqEJQEGHgg6AJIWg&rs=AOn4CLAxVzDeAUMcp909TCCHYDJGnp9KlA", ""));
            arrayList.add(new MusicData("saGYMhApaH8", "Me Porto Bonito| Un Verano Sin Ti", "Bad Bunny", "https://i.ytimg.com/vi/saGYMhApaH8/sddefault.jpg?sqp=-oaymwEWCJADEOEBIAQqCghqEJQEGHgg6AJIWg&rs=AOn4CLBT8FpeFdoZk6R_qgyShLiihbh_zw", ""));
            arrayList.add(new MusicData("A_g3lMcWVy0", "QUEVEDO || BZRP Music Sessions #52", "Quevedo", "https://i.ytimg.com/vi/A_g3lMcWVy0/sddefault.jpg?sqp=-oaymwEWCJADEOEBIAQqCghqEJQEGHgg6AJIWg&rs=AOn4CLDQxlHwz7mQgQnw5AtZNrUtbAhptg", ""));
            arrayList.add(new MusicData("kTJczUoc26U", "STAY", "The Kid Laroi - Topic", "https://i.ytimg.com/vi/XfEMj-z3TtA/default.jpg", ""));
            arrayList.add(new MusicData("Il0S8BoucSA", "Shivers", "Ed Sheeran", "https://i.ytimg.com/vi/Il0S8BoucSA/sddefault.jpg?sqp=-oaymwEWCJADEOEBIAQqCghqEJQEGHgg6AJIWg&rs=AOn4CLD4a6PfRFbjqCINzCsShwdd6BbD1g", ""));
        } else {
            // PH only: two tracks of its own plus four shared with the other list, still six in
            // total.
            arrayList.add(new MusicData("9tLglpFAyIg", "Mahika", "Adie,Janine Berdin", "https://i.ytimg.com/vi/9tLglpFAyIg/sddefault.jpg?sqp=-oaymwEWCJADEOEBIAQqCghqEJQEGHgg6AJIWg&rs=AOn4CLAoNr-6kWV8SCgJjZZObbajcHu9pQ", ""));
            arrayList.add(new MusicData("VuNIsY6JdUw", "You Belong With Me", "Taylor Swift", "https://i.ytimg.com/vi/VuNIsY6JdUw/sddefault.jpg?sqp=-oaymwEWCJADEOEBIAQqCghqEJQEGHgg6AJIWg&rs=AOn4CLA1QZyyxxuDEDFL5K9JWMzJZ3dSMw", ""));
            arrayList.add(new MusicData("a7GITgqwDVg", "Left And Right (feat. Jung Kook of BTS)", "Charlie Puth", "https://i.ytimg.com/vi/a7GITgqwDVg/sddefault.jpg?sqp=-oaymwEWCJADEOEBIAQqCghqEJQEGHgg6AJIWg&rs=AOn4CLB07t8GEGiJiHMiw1o-QllWuqXCSw", ""));
            arrayList.add(new MusicData("A_g3lMcWVy0", "QUEVEDO || BZRP Music Sessions #52", "Quevedo", "https://i.ytimg.com/vi/A_g3lMcWVy0/sddefault.jpg?sqp=-oaymwEWCJADEOEBIAQqCghqEJQEGHgg6AJIWg&rs=AOn4CLDQxlHwz7mQgQnw5AtZNrUtbAhptg", ""));
            arrayList.add(new MusicData("kTJczUoc26U", "STAY", "The Kid Laroi - Topic", "https://i.ytimg.com/vi/XfEMj-z3TtA/default.jpg", ""));
            arrayList.add(new MusicData("Il0S8BoucSA", "Shivers", "Ed Sheeran", "https://i.ytimg.com/vi/Il0S8BoucSA/sddefault.jpg?sqp=-oaymwEWCJADEOEBIAQqCghqEJQEGHgg6AJIWg&rs=AOn4CLD4a6PfRFbjqCINzCsShwdd6BbD1g", ""));
        }
        // Callers may add to or reorder the returned list without affecting later calls, since
        // each call builds a new one.
        return arrayList;
    }
}
