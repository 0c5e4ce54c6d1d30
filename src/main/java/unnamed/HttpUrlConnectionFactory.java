/*
 * Opens a connection for a URL and casts it to HttpURLConnection; a URL with another protocol
 * fails here with ClassCastException.
 */
package unnamed;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

class HttpUrlConnectionFactory implements ConnectionOpener {
    @Override
    public HttpURLConnection openConnection(URL url) throws IOException {
        return ((HttpURLConnection) url.openConnection());
    }
}
