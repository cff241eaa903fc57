// Stand-in for the Facebook sign-in service: a login dialog error (never raised).
package com.facebook.android;

public class DialogError {
}
