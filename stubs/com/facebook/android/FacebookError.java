// Stand-in for the Facebook sign-in service: a service error (never raised).
package com.facebook.android;

public class FacebookError {
}
