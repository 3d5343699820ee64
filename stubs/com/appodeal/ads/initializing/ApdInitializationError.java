// Stand-in for the Appodeal ApdInitializationError type.
package com.appodeal.ads.initializing;

public class ApdInitializationError extends Exception {
}
