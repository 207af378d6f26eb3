// Stands in for a guava internal bundled in play-services-ads (not served here): RegularImmutableSet: elements in order plus a linear-probing hash table.
package com.google.android.gms.internal.ads;

import app.qrcode.ClassListUtils;

import java.util.Arrays;
import java.util.Iterator;

public final class n2 extends m1 {
    public static final n2 au8a1110 = new n2(0, 0, 0, new Object[0], new Object[0]);

    private final int hash;
    private final int mask;
    private final int size;
    private final Object[] elements;
    private final Object[] table;

    public n2(int hash, int mask, int size, Object[] elements, Object[] table) {
        this.hash = hash;
        this.mask = mask;
        this.size = size;
        this.elements = elements;
        this.table = table;
    }

    @Override
    public boolean contains(Object target) {
        if (target == null || table.length == 0) {
            return false;
        }
        for (int slot = ClassListUtils.smear(target.hashCode()); ; slot++) {
            Object candidate = table[slot & mask];
            if (candidate == null) {
                return false;
            }
            if (candidate.equals(target)) {
                return true;
            }
        }
    }

    @Override
    public Iterator iterator() {
        return Arrays.asList(elements).subList(0, size).iterator();
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public int hashCode() {
        return hash;
    }
}
