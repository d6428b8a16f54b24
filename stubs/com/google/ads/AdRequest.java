// Stand-in for the ad SDK.
package com.google.ads;

public class AdRequest {
	/**
	 * No constants, unlike the SDK's enum, so only null fits.
	 */
	public enum ErrorCode {}
}
