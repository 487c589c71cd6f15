// Stand-in for the Facebook Audience Network SDK (AdError); not the real SDK.
package com.facebook.ads;

public class AdError {
}
