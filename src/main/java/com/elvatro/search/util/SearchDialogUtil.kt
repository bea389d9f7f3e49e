/*
 * Declares SearchDialogUtil as a singleton object that has no members.
 */
package com.elvatro.search.util

object SearchDialogUtil
