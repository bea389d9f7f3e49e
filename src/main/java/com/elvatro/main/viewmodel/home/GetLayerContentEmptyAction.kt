/*
 * Holds a lambda that takes no arguments, does nothing, and returns Unit.
 */
package com.elvatro.main.viewmodel.home

internal val getLayerContentEmptyAction = {}
