// Stand-in for the ad SDK.
package com.google.ads;

public interface Ad {
}
