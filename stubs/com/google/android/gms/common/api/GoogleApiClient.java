// Stand-in for the Google sign-in service client: it connects to nothing.
package com.google.android.gms.common.api;

public class GoogleApiClient {
}
