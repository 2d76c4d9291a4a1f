/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.huawei.hms.mlkit.faceverify;

public class ConstructorMarker {}
