package com.google.ads.interactivemedia.v3.api;

/** Settings of the ad service; the stand-in keeps none. */
public class ImaSdkSettings {
}
