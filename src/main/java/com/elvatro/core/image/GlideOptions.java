package com.elvatro.core.image;

import com.bumptech.glide.request.RequestOptions;

/**
 * The app's request options type, as Glide's generated API has it: GlideRequests stores every
 * request's options as one of these.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}
