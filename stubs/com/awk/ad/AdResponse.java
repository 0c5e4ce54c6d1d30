// Stand-in for the house-ad service com.awk.ad: an answer to a house-ad request.
package com.awk.ad;

public interface AdResponse {
}
