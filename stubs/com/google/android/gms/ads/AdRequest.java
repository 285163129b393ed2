// Stand-in for Google Mobile Ads: an ad request; it carries nothing, as no request leaves the device.
package com.google.android.gms.ads;

public class AdRequest {
	private AdRequest() {}

	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
