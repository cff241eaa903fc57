// Stand-in for the Facebook sign-in service: the request runner, which sends nothing.
package com.facebook.android;

public class AsyncFacebookRunner {
}
