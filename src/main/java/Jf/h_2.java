/*
 * Holds one shared C_2 instance, built from the number 4 and the label "KotlinTypeRefiner".
 */
package Jf;

import Cb.C_2;

public final class h_2 {
    public static final C_2 a = new C_2(4, "KotlinTypeRefiner");
}
