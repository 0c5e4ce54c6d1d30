package unnamed;

import java.io.IOException;

public interface BodySource {

    okio.ptRBIv source() throws IOException;

    void close();
}
