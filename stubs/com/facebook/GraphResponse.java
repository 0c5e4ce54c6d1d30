// Stand-in for the Facebook SDK (ad attribution and app events): the answer to a Graph request.
package com.facebook;

public class GraphResponse {
}
