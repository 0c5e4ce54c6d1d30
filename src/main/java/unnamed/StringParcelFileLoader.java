package unnamed;

import android.net.Uri;
import android.os.ParcelFileDescriptor;

public class StringParcelFileLoader extends StringLoader<ParcelFileDescriptor> implements StringModel<String> {
    public StringParcelFileLoader(ModelLoader<Uri, ParcelFileDescriptor> uriLoader) {
        super(uriLoader);
    }
}
