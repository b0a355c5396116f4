/*
 * Declares an empty public class with no fields, methods or declared constructors.
 */
package com.brirotra.mongo;

public class temp {
}
