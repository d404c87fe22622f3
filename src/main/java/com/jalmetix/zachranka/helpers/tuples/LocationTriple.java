/*
 * Immutable generic holder of three public final fields. It has no equals or hashCode, so two
 * triples compare by identity.
 */
package com.jalmetix.zachranka.helpers.tuples;

/**
 * Three values held together (first, second, third).
 */
public class LocationTriple<A, B, C> {
    public final A first;
    public final B second;
    public final C third;

    public LocationTriple(A first, B second, C third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
