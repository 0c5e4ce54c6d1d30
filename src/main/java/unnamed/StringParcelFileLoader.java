/*
 * Glide loader that turns String models into ParcelFileDescriptor data by delegating through
 * StringLoader to the given Uri loader.
 */
package unnamed;

import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.StringLoader;
import com.bumptech.glide.load.model.file_descriptor.FileDescriptorModelLoader;

public class StringParcelFileLoader extends StringLoader<ParcelFileDescriptor> implements FileDescriptorModelLoader<String> {
    public StringParcelFileLoader(ModelLoader<Uri, ParcelFileDescriptor> uriLoader) {
        super(uriLoader);
    }
}
