/*
 * A mutable builder that collects distinct elements and produces an immutable set. add keeps an
 * open-addressed hash table alongside the element array read in build, skipping duplicates and
 * summing element hash codes. When the table is missing or too small for the current count, the
 * table is dropped and elements are passed straight to j8. build returns an empty, single-element
 * or hashed result, reusing the table and the summed hash only when the table size still fits the
 * count.
 */
package com.google.android.gms.internal.ads;

import app.qrcode.ClassListUtils;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class l1 extends z0 {
    public int hashCode;
    public Object[] hashTable;

    public l1(int i) {
        super(i);
        this.hashTable = new Object[m1.u8081j81(i)];
    }

    public final void add(Object element) {
        // getClass throws NullPointerException on a null element before anything is stored.
        element.getClass();
        Object existing;
        if (this.hashTable != null) {
            int chooseTableSize = m1.u8081j81(this.a08u);
            Object[] table = this.hashTable;
            int length = table.length;
            if (chooseTableSize <= length) {
                int hashCode = element.hashCode();
                int smear = ClassListUtils.smear(hashCode);
                // Linear probing; an element already in the table is not added again.
                while (true) {
                    // The slot index is the probe value masked with length - 1. After a collision,
                    // slot i + 1 is tried next, wrapping back through the mask.
                    int i = smear & (length - 1);
                    table = this.hashTable;
                    existing = table[i];
                    if (existing != null) {
                        if (existing.equals(element)) {
                            return;
                        }
                        smear = i + 1;
                    } else {
                        table[i] = element;
                        this.hashCode += hashCode;
                        j8(element);
                        return;
                    }
                }
            }
        }
        // Reached when the table is absent or smaller than the size m1.u8081j81 gives for the
        // current count. Without a table, add no longer filters duplicates.
        this.hashTable = null;
        j8(element);
    }

    @Override
    public final u1u1j1uua8 j0aa8188au(Object element) {
        add(element);
        return this;
    }

    public final void addAll(Set set) {
        if (this.hashTable == null) {
            u88u0j0a0((Collection) set);
            return;
        }
        Iterator it = set.iterator();
        while (it.hasNext()) {
            add(it.next());
        }
    }

    public final m1 build() {
        m1 regularImmutableSet;
        int i = this.a08u;
        if (i != 0) {
            if (i != 1) {
                if (this.hashTable == null || m1.u8081j81(i) != this.hashTable.length) {
                    regularImmutableSet = m1.ujuaj00uua(this.a08u, this.jujjj88);
                    this.a08u = regularImmutableSet.size();
                } else {
                    int count = this.a08u;
                    Object[] elements = this.jujjj88;
                    int length = elements.length;
                    // Trim the element array when it is much larger than needed.
                    if (count < (length >> 1) + (length >> 2)) {
                        elements = Arrays.copyOf(elements, count);
                    }
                    Object[] table = this.hashTable;
                    regularImmutableSet = new n2(this.hashCode, table.length - 1, this.a08u, elements, table);
                }
                this.j18au100 = true;
                // Clearing the table means a later add cannot write into the array now held by the
                // returned set.
                this.hashTable = null;
                return regularImmutableSet;
            }
            Object element = this.jujjj88[0];
            element.getClass();
            return new t2(element);
        }
        return n2.au8a1110;
    }
}
