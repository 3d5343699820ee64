// Stand-in for Lottie's LottieDrawable under a renamed name (compile-level).
package com.airbnb.lottie;

public class m_2 {
}
