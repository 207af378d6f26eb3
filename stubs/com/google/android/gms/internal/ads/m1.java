// Stands in for a guava internal bundled in play-services-ads (not served here): ImmutableSet: its table sizing and construction from an array.
package com.google.android.gms.internal.ads;

import app.qrcode.ClassListUtils;

import java.util.AbstractSet;
import java.util.Arrays;

public abstract class m1 extends AbstractSet {
    /** The hash table size for a set of this many elements: a power of two at most 70% full. */
    public static int u8081j81(int setSize) {
        int tableSize = 2;
        while (tableSize * 0.7 < Math.max(setSize, 2)) {
            tableSize <<= 1;
        }
        return tableSize;
    }

    /** A set of the first n elements of the array, without duplicates, in first-seen order. */
    public static m1 ujuaj00uua(int n, Object[] elements) {
        if (n == 0) {
            return n2.au8a1110;
        }
        if (n == 1) {
            return new t2(elements[0]);
        }
        Object[] table = new Object[u8081j81(n)];
        int mask = table.length - 1;
        Object[] unique = new Object[n];
        int size = 0;
        int hash = 0;
        for (int i = 0; i < n; i++) {
            Object element = elements[i];
            element.getClass();
            int code = element.hashCode();
            for (int slot = ClassListUtils.smear(code); ; slot++) {
                Object existing = table[slot & mask];
                if (existing == null) {
                    table[slot & mask] = element;
                    unique[size++] = element;
                    hash += code;
                    break;
                }
                if (existing.equals(element)) {
                    break;
                }
            }
        }
        if (size == 1) {
            return new t2(unique[0]);
        }
        return new n2(hash, mask, size, Arrays.copyOf(unique, size), table);
    }
}
