// Stand-in for play-services-base's GoogleApiClient (the artifact needs Google Play services at run
// time). The app names the type only; no client is ever made.
package com.google.android.gms.common.api;

public abstract class GoogleApiClient {
}
