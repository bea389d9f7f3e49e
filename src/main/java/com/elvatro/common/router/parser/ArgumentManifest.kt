/*
 * Collects Adapter definitions through a builder DSL and indexes them by path. Each builder runs
 * the init block first and sets dataType afterwards, so a dataType set inside init is overwritten.
 * Both adapterJsonObject and adapterQuery create Array<String> adapters, which Adapter.parser
 * decodes as path segments.
 */
package com.elvatro.common.router.parser

class ArgumentManifest {
    val adapters = mutableListOf<Adapter<*>>()

    inline fun <reified T> adapter(init: Adapter<T>.() -> Unit) {
        val adapter = Adapter<T>()
        adapter.init()
        adapter.dataType = T::class.java
        adapters.add(adapter)
    }

    fun toMap(): Map<String?, Adapter<*>> {
        val mapResult = mutableMapOf<String?, Adapter<*>>()
        adapters.forEach {
            // Adapters with the same path, including null, collapse to the last one added.
            mapResult[it.path] = it
        }
        return mapResult
    }

    operator fun invoke(init: ArgumentManifest.() -> Unit): ArgumentManifest {
        val result = ArgumentManifest()
        result.init()
        return result
    }

    fun adapterJsonObject(init: Adapter<Array<String>>.() -> Unit) {
        val adapter = Adapter<Array<String>>()
        adapter.init()
        adapter.dataType = Array<String>::class.java
        adapters.add(adapter)
    }

    fun adapterQuery(init: Adapter<Array<String>>.() -> Unit) {
        val adapter = Adapter<Array<String>>()
        adapter.init()
        adapter.dataType = Array<String>::class.java
        adapters.add(adapter)
    }
}
