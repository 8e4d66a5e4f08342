/*
 * Generates the bytes the local server hands out in place of real cover images and recorded audio.
 * Each id goes through a hash to a gradient PNG with a disc, and to a WAV melody of pentatonic
 * sine notes lasting 0.4 s each. Both formats are uncompressed mono PCM: 8 kHz 8-bit or 16 kHz
 * 16-bit, behind a 44-byte header. Any byte range is computed when asked for, and the content
 * length is 44 plus seconds times sample rate times bytes per sample, for example 30 s at MEDIUM
 * gives 44 + 30·16000·2 = 960044 bytes.
 */
package stubs.musicapi;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Thumbnails and audio of the local stand-in for the YouTube InnerTube endpoints: cover PNGs
 * and WAV tone melodies generated from an id, so every URL the server hands out can be fetched.
 */
final class Media {

    /** One audio format the server offers: PCM mono at a sample rate and sample size. */
    static final class Format {
        final int itag, sampleRate, bytesPerSample;
        final String quality, audioQuality;

        Format(int itag, int sampleRate, int bytesPerSample, String quality, String audioQuality) {
            this.itag = itag;
            this.sampleRate = sampleRate;
            this.bytesPerSample = bytesPerSample;
            this.quality = quality;
            this.audioQuality = audioQuality;
        }

        int bitrate() {
            return sampleRate * bytesPerSample * 8;
        }

        long contentLength(int seconds) {
            return 44L + (long) seconds * sampleRate * bytesPerSample;
        }
    }

    static final Format LOW = new Format(1, 8000, 1, "tiny", "AUDIO_QUALITY_LOW");
    static final Format MEDIUM = new Format(2, 16000, 2, "medium", "AUDIO_QUALITY_MEDIUM");
    static final String WAV_MIME = "audio/wav; codecs=\"1\"";

    static Format format(int itag) {
        return itag == LOW.itag ? LOW : itag == MEDIUM.itag ? MEDIUM : null;
    }

    private static int mix(int h) {
        h ^= h >>> 16;
        h *= 0x7feb352d;
        h ^= h >>> 15;
        h *= 0x846ca68b;
        return h ^ (h >>> 16);
    }

    // ---- PNG ----

    /** A w x h cover: a diagonal gradient between two colours picked by the id, with a disc. */
    static byte[] png(String id, int w, int h) throws IOException {
        int seed = mix(id.hashCode());
        int[] c1 = hsv((seed & 0xff) / 255f, 0.55f, 0.85f);
        int[] c2 = hsv(((seed >>> 8) & 0xff) / 255f, 0.65f, 0.35f);
        int[] dot = hsv(((seed >>> 16) & 0xff) / 255f, 0.25f, 0.95f);
        float cx = w / 2f, cy = h / 2f, r = Math.min(w, h) / 4f;
        byte[] raw = new byte[h * (1 + w * 3)];
        int i = 0;
        for (int y = 0; y < h; y++) {
            raw[i++] = 0; // filter: none
            for (int x = 0; x < w; x++) {
                float t = (x + y) / (float) (w + h);
                boolean inDisc = (x - cx) * (x - cx) + (y - cy) * (y - cy) < r * r;
                for (int k = 0; k < 3; k++) {
                    raw[i++] = (byte) (inDisc ? dot[k] : Math.round(c1[k] + (c2[k] - c1[k]) * t));
                }
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!deflater.finished()) {
            idat.write(buf, 0, deflater.deflate(buf));
        }
        deflater.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
        writeInt(ihdr, w);
        writeInt(ihdr, h);
        ihdr.write(new byte[]{8, 2, 0, 0, 0}); // 8-bit RGB
        chunk(out, "IHDR", ihdr.toByteArray());
        chunk(out, "IDAT", idat.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        writeInt(out, data.length);
        byte[] t = type.getBytes("US-ASCII");
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(t);
        out.write(data);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(OutputStream out, int v) throws IOException {
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
    }

    private static int[] hsv(float hue, float s, float v) {
        float h = (hue - (float) Math.floor(hue)) * 6f;
        int sector = (int) h;
        float f = h - sector, p = v * (1 - s), q = v * (1 - s * f), t = v * (1 - s * (1 - f));
        float[][] rgb = {{v, t, p}, {q, v, p}, {p, v, t}, {p, q, v}, {t, p, v}, {v, p, q}};
        float[] c = rgb[sector % 6];
        return new int[]{Math.round(c[0] * 255), Math.round(c[1] * 255), Math.round(c[2] * 255)};
    }

    // ---- WAV ----

    private static final int[] PENTATONIC = {0, 2, 4, 7, 9, 12};
    private static final double NOTE_SECONDS = 0.4;

    /** The 44-byte header of a mono PCM WAV file holding the given number of seconds. */
    static byte[] wavHeader(Format f, int seconds) {
        long data = f.contentLength(seconds) - 44;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ascii(out, "RIFF");
        le(out, data + 36, 4);
        ascii(out, "WAVE");
        ascii(out, "fmt ");
        le(out, 16, 4);
        le(out, 1, 2); // PCM
        le(out, 1, 2); // mono
        le(out, f.sampleRate, 4);
        le(out, (long) f.sampleRate * f.bytesPerSample, 4);
        le(out, f.bytesPerSample, 2);
        le(out, f.bytesPerSample * 8, 2);
        ascii(out, "data");
        le(out, data, 4);
        return out.toByteArray();
    }

    private static void ascii(ByteArrayOutputStream out, String s) {
        for (int i = 0; i < s.length(); i++) {
            out.write(s.charAt(i));
        }
    }

    private static void le(ByteArrayOutputStream out, long v, int bytes) {
        for (int i = 0; i < bytes; i++) {
            out.write((int) (v >>> (8 * i)) & 0xff);
        }
    }

    /** Sample n of the song's melody, in -1..1: one pentatonic note every 0.4 s. */
    static double sample(String id, int sampleRate, long n) {
        long noteLength = (long) (NOTE_SECONDS * sampleRate);
        long note = n / noteLength;
        long pos = n % noteLength;
        int h = mix(id.hashCode() * 31 + (int) (note % 16));
        int root = Math.abs(mix(id.hashCode())) % 12;
        double freq = 220.0 * Math.pow(2, (root + PENTATONIC[Math.abs(h) % PENTATONIC.length]) / 12.0);
        double t = pos / (double) sampleRate;
        // short fade in and out, so notes join without clicks
        double env = Math.min(1.0, Math.min(t / 0.01, (NOTE_SECONDS - t) / 0.06));
        return 0.3 * env * Math.sin(2 * Math.PI * freq * t);
    }

    /** Writes bytes [from, to] (inclusive) of the song's WAV file in format f. */
    static void writeWav(OutputStream out, String id, int seconds, Format f, long from, long to) throws IOException {
        byte[] header = wavHeader(f, seconds);
        byte[] buf = new byte[16384];
        int len = 0;
        long pos = from;
        while (pos <= to) {
            int b;
            if (pos < header.length) {
                b = header[(int) pos];
            } else {
                long offset = pos - header.length;
                double v = sample(id, f.sampleRate, offset / f.bytesPerSample);
                if (f.bytesPerSample == 1) {
                    b = 128 + (int) Math.round(v * 127); // 8-bit WAV is unsigned
                } else {
                    int s = (int) Math.round(v * 32767);
                    b = offset % 2 == 0 ? s : s >> 8; // 16-bit little endian
                }
            }
            buf[len++] = (byte) b;
            if (len == buf.length) {
                out.write(buf, 0, len);
                len = 0;
            }
            pos++;
        }
        out.write(buf, 0, len);
    }
}
