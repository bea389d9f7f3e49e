/*
 * Declares an empty model with no fields or methods, so its instances carry no data.
 */
package com.elvatro.shop.model;

public class ActivityInfo {

}
