/*
 * Extends the SDK push service unchanged, as the app's own service class.
 */
package com.elvatro.common.push

class PushService : com.igexin.sdk.PushService()
