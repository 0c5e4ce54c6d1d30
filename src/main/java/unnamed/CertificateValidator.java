/*
 * Contract that takes an X.509 certificate and returns an X509Certificate as its result.
 */
package unnamed;

import java.security.cert.X509Certificate;

public interface CertificateValidator {

    X509Certificate validate(X509Certificate certificate);

}
