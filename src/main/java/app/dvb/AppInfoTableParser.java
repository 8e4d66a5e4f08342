/*
 * Decodes a section whose first byte is 116 into a list of AppInfoTable entries, each made of an
 * 8-bit id and the ASCII string from a tag-2 descriptor joined to the string from a tag-21
 * descriptor. Nested length-prefixed loops are walked: the section length bounds the application
 * loop, each application's descriptor loop length bounds its descriptors, and each descriptor's
 * length bounds its body. After every inner loop the position jumps to the declared end, so the
 * lengths, not the bytes actually read, decide where the next item starts. Null is returned for
 * any other first byte or when no application had both strings.
 */
package app.dvb;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.dvbsi.AppInfoTable;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import com.google.android.exoplayer2.util.ParsableBitArray;

import com.google.android.exoplayer2.metadata.SimpleMetadataDecoder;
import com.google.android.exoplayer2.metadata.MetadataInputBuffer;

import com.google.common.base.Charsets;

/**
 * Decodes an application information section into {@link AppInfoTable} entries.
 */
public final class AppInfoTableParser extends SimpleMetadataDecoder {

    @Override
    @Nullable
    public Metadata decode(MetadataInputBuffer inputBuffer, ByteBuffer buffer) {
        if (buffer.get() != 116) {
            return null;
        }

        // The bit array reads the backing array from byte 0, so the 12 bits skipped next include
        // the 116 byte already checked.
        ParsableBitArray data = new ParsableBitArray(buffer.array(), buffer.limit());
        data.skipBits(12);
        int sectionLength = data.readBits(12);
        // After 24 bits the byte position is 3, so a sectionLength of 40 gives dataEnd 3 + 40 − 4
        // = 39, leaving the last 4 bytes out of the loop.
        int dataEnd = data.getBytePosition() + sectionLength - 4;
        data.skipBits(44);
        // Skips a block whose 12-bit length prefix is read here, before the application loop
        // starts.
        data.skipBytes(data.readBits(12));
        data.skipBits(16);
        List<AppInfoTable> appInfoTables = new ArrayList<>();
        while (data.getBytePosition() < dataEnd) {
            // The first 48 bits of each application entry are skipped, and the 8 bits after them
            // become appId.
            data.skipBits(48);
            int appId = data.readBits(8);
            data.skipBits(4);
            int descriptorLoopLength = data.readBits(12);
            int descriptorsEnd = data.getBytePosition() + descriptorLoopLength;
            String applicationType = null;
            String baseUrl = null;
            while (data.getBytePosition() < descriptorsEnd) {
                int descriptorTag = data.readBits(8);
                int descriptorLength = data.readBits(8);
                int descriptorEnd = data.getBytePosition() + descriptorLength;
                if (descriptorTag == 2) {
                    int serviceType = data.readBits(16);
                    data.skipBits(8);
                    if (serviceType == 3) {
                        // Each pass overwrites applicationType with a length-prefixed string and
                        // then skips the count of length-prefixed entries that follows, so the
                        // last string in the descriptor wins.
                        while (data.getBytePosition() < descriptorEnd) {
                            int stringLen = data.readBits(8);
                            Charset charset = Charsets.US_ASCII;
                            byte[] bytes = new byte[stringLen];
                            data.readBytes(bytes, 0, stringLen);
                            applicationType = new String(bytes, charset);
                            int phonebaseUrlNumber = data.readBits(8);
                            for (int p = 0; p < phonebaseUrlNumber; p++) {
                                data.skipBytes(data.readBits(8)); // base_URL_bytes
                            }
                        }
                    }
                } else if (descriptorTag == 21) {
                    Charset charset = Charsets.US_ASCII;
                    byte[] bytes = new byte[descriptorLength];
                    data.readBytes(bytes, 0, descriptorLength);
                    baseUrl = new String(bytes, charset);
                }

                // Jumps to the end given by the declared length, however much was read. This
                // passes over unknown tags, service types other than 3 and unread trailing bytes.
                // getBytePosition counts bytes and setPosition takes bits, so byte 40 becomes bit 320.
                data.setPosition(descriptorEnd * 8);
            }
            // Moves to the end of the descriptor loop so the next application is read from its
            // declared start.
            data.setPosition(descriptorsEnd * 8);

            // Applications missing either string are dropped without error.
            if (applicationType != null && baseUrl != null) {
                appInfoTables.add(new AppInfoTable(appId, applicationType + baseUrl));
            }
        }

        return appInfoTables.isEmpty() ? null : new Metadata(appInfoTables);
    }
}
