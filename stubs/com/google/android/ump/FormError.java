// Stand-in for the User Messaging Platform's FormError (user-messaging-platform is not served here).
package com.google.android.ump;

public class FormError {
}
