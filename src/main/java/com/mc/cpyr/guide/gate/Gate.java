/*
 * Declares a final gate type that offers a single isOpen query.
 */
package com.mc.cpyr.guide.gate;

public final class Gate {

    public final boolean isOpen() {
        throw null;
    }
}
