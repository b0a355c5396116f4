/*
 * Declares an enum with no constants; the lone semicolon closes the empty constant list.
 */
package com.brirotra.mongo.enums;

public enum test {
    ;

}
