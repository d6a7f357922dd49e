package Jf;

import If.d0_2;
import Se.c0_2;

/**
 * A d0_2 that also exposes a c0_2 through a.
 */
public interface n_2 extends d0_2 {
    c0_2 a();
}
