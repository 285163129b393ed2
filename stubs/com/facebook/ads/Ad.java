// Stand-in for Facebook Audience Network: what every ad is to its listener.
package com.facebook.ads;

public interface Ad {
}
