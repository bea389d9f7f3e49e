/*
 * Declares a class with no fields, methods or behaviour.
 */
package com.elvatro.shop.widget;

public class ScanActivity {
}
