/*
 * Four constants naming when a field is filled: default, insert, update, or both.
 */
package com.brirotra.mongo.enums;

public enum FieldFill {
    DEFAULT,

    INSERT,

    UPDATE,

    INSERT_UPDATE

}
