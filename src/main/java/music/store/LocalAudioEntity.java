package music.store;

/**
 * A device song the user renamed or hid, keyed by its MediaStore id. name overrides the
 * MediaStore title, and a hidden song is left out of the local lists (the file stays).
 */
public class LocalAudioEntity {
    public String id;
    public String name;
    public boolean hidden;

    public LocalAudioEntity(String id, String name, boolean hidden) {
        this.id = id;
        this.name = name;
        this.hidden = hidden;
    }

    public LocalAudioEntity() {
    }
}
