/*
 * Declares a service interface with no endpoint methods at all.
 */
package com.elvatro.common.net

interface ApiServiceMain {
}
