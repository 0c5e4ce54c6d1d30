package unnamed;

import java.nio.charset.Charset;

/** The charset that lines are read in. */
class RequestConfig {
    final Charset charset;

    RequestConfig(Charset charset) {
        this.charset = charset;
    }
}
