package com.elvatro.store.entity

/**
 * A page of a list as the server sends it: the rows are in content.
 */
class CommonListBean<T>(var content: MutableList<T>? = null)
