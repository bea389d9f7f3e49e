/*
 * Declares an empty serializable type that holds no fields or data.
 */
package com.elvatro.shop.model;

import java.io.Serializable;

public class ChannelScreenResponse implements Serializable {
}
