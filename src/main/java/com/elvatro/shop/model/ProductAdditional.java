/*
 * Serializable type with no fields or methods; an instance holds no data.
 */
package com.elvatro.shop.model;

import java.io.Serializable;

public class ProductAdditional implements Serializable {
}
