// Stands in for a Google Analytics for Firebase (measurement) SDK internal, not served here: the holder of
// the measurement flag defaults that the flag suppliers read.
package com.google.android.gms.internal.measurement;

public final class u8j18j11jj_2 {
    public static final u8j18j11jj_2 jujjj88 = new u8j18j11jj_2(new Defaults(0L, Boolean.FALSE, Boolean.FALSE));

    private final Defaults defaults;

    public u8j18j11jj_2(Defaults defaults) {
        this.defaults = defaults;
    }

    public Defaults jj10ju_7() {
        return defaults;
    }

    /** The three flag defaults: a number, and two values. */
    public static final class Defaults {
        private final long number;
        private final Object first;
        private final Object second;

        public Defaults(long number, Object first, Object second) {
            this.number = number;
            this.first = first;
            this.second = second;
        }

        public long jjj1j108() {
            return number;
        }

        public Object u11au18() {
            return first;
        }

        public Object a8ju8ja() {
            return second;
        }
    }
}
