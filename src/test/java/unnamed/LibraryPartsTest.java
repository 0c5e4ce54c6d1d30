/*
 * Unit tests for small library pieces: image type detection from header bytes, header name
 * validation, journal entry length parsing, and sorting formats by bitrate from highest down.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.bumptech.glide.load.resource.bitmap.ImageHeaderParser.ImageType;
import com.google.android.exoplayer2.Format;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {
    private static ImageType type(int... header) throws IOException {
        // Pads the header to 32 zero-filled bytes, so the parser always has 32 bytes to read
        // whatever the header length.
        byte[] bytes = new byte[32];
        for (int i = 0; i < header.length; i++) bytes[i] = (byte) header[i];
        return new ImageTypeParser().getImageType(new ByteArrayInputStream(bytes));
    }

    @Test
    public void imageTypeComesFromTheHeader() throws IOException {
        assertEquals(ImageType.JPEG, type(0xFF, 0xD8, 0xFF, 0xE0));
        assertEquals(ImageType.GIF, type('G', 'I', 'F', '8', '9', 'a'));
        assertEquals(ImageType.PNG, type(0x89, 'P', 'N', 'G', 0x0D, 0x0A, 0x1A, 0x0A,
                0, 0, 0, 13, 'I', 'H', 'D', 'R', 0, 0, 0, 1, 0, 0, 0, 1, 8, 2));
        // A header matching none of the three known types gives UNKNOWN rather than an exception.
        assertEquals(ImageType.UNKNOWN, type('B', 'M'));
    }

    @Test
    public void headerRefusesAColonInItsName() {
        assertThrows(IllegalArgumentException.class, () -> new Header("Content:Type", "x"));
        // A null value still prints the name followed by its colon.
        assertEquals("Accept:", new Header("Accept", null).toString());
    }

    @Test
    public void journalEntryReadsBackItsLengths() throws IOException {
        // Two lengths read successfully while one length throws, matching the 2 given to
        // CacheDirectory.
        JournalEntry entry = new JournalEntry(new CacheDirectory(new File("cache"), 2), "key");
        JournalEntry.readLengths(entry, new String[]{"12", "3456"});
        assertEquals(" 12 3456", entry.lengthsToString());
        // Dirty files sit in the cache directory, named key, index, then tmp.
        assertEquals(new File("cache", "key.1.tmp"), entry.getDirtyFile(1));
        assertThrows(IOException.class, () -> JournalEntry.readLengths(entry, new String[]{"1"}));
        // A non-numeric length also surfaces as IOException, not NumberFormatException.
        assertThrows(IOException.class, () -> JournalEntry.readLengths(entry, new String[]{"1", "x"}));
    }

    @Test
    public void formatsSortByBitrateHighestFirst() {
        List<Format> formats = new ArrayList<>(Arrays.asList(new Format(500), new Format(2000), new Format(1000)));
        // The comparator puts higher bitrates first: 500, 2000, 1000 sort to 2000, 1000, 500.
        formats.sort(new FormatDescendingComparator());
        assertEquals(Arrays.asList(2000, 1000, 500),
                Arrays.asList(formats.get(0).bitrate, formats.get(1).bitrate, formats.get(2).bitrate));
    }
}
