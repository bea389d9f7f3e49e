/*
 * A serializable type that declares no fields or methods.
 */
package com.elvatro.shop.model.response;

import java.io.Serializable;

public class Discount implements Serializable {
}
