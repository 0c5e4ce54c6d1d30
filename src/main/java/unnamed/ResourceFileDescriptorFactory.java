/*
 * Lets Glide open a file descriptor for an integer resource id. build wraps the
 * Uri-to-ParcelFileDescriptor loader from Glide's registry in a FileDescriptorResourceLoader,
 * which turns the id into a resource Uri and hands it to that loader; teardown has nothing to
 * release.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.model.GenericLoaderFactory;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.file_descriptor.FileDescriptorResourceLoader;

public class ResourceFileDescriptorFactory implements ModelLoaderFactory<Integer, ParcelFileDescriptor> {

    @Override
    public ModelLoader<Integer, ParcelFileDescriptor> build(Context context,
                                                            GenericLoaderFactory multiFactory) {

        return new FileDescriptorResourceLoader(context,
                multiFactory.buildModelLoader(Uri.class, ParcelFileDescriptor.class));

    }

    @Override
    public void teardown() {
    }
}
