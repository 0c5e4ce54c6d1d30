/*
 * Reads a stream's header with Glide's ImageHeaderParser to report the image type, building a new
 * parser for each call.
 */
package unnamed;

import com.bumptech.glide.load.resource.bitmap.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;

class ImageTypeParser {
    public ImageHeaderParser.ImageType getImageType(InputStream is) throws IOException {
        return new ImageHeaderParser(is).getType();
    }
}
