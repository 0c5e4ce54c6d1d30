/*
 * Contract for any source that returns a ResponsePayload on request.
 */
package unnamed;

public interface ResultProvider {

    ResponsePayload provide();

}
