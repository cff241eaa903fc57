// Stand-in for the ad service: an ad request that carries nothing.
package com.google.ads;

public class AdRequest {
}
