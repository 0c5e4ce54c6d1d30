// Stand-in for the Facebook SDK (ad attribution and app events): callback of a Graph request.
package com.facebook;

public interface JD2osn {
    void MHQuI7(GraphResponse response);
}
