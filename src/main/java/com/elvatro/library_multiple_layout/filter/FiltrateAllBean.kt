/*
 * Holds nested filter data: four groups each list Item entries, each Item lists Value entries, and
 * each Value may hold a tree of Children.
 */
package com.elvatro.library_multiple_layout.filter

/**
 * Every parameter has a default, so each class here gets a no-argument constructor yielding empty
 * lists and blank strings.
 */
data class FiltrateAllBean(
    val first: First = First(),
    val right: Right = Right(),
    val second: Second = Second(),
    val third: Third = Third(),
) {
    data class First(
        val items: List<Item> = ArrayList()
    )

    data class Second(
        val items: List<Item> = ArrayList()
    )

    data class Third(
        val items: List<Item> = ArrayList()
    )

    data class Right(
        val items: List<Item> = ArrayList()
    )

    /**
     * Unlike the read-only item lists of the four groups, values is a MutableList, so entries can
     * be added or removed in place.
     */
    data class Item(
        val businessType: String = "",
        val buttonType: String = "",
        val id: String = "",
        val name: String = "",
        val selectActiveImg: String = "",
        val selectNegativeImg: String = "",
        val values: MutableList<Value> = ArrayList()
    ) {
        /**
         * The flags are var and start false, so they can be flipped on an existing instance; scene
         * alone is nullable, though it defaults to an empty string.
         */
        data class Value(
            var check: Boolean = false,
            var isItemCheck: Boolean = false,
            var id:String = "",
            var name:String = "",
            var text:String = "",
            var value:String = "",
            var children: List<Children> = ArrayList(),
            var scene:String? = "",
            var logo:String = ""
        ) {
            /**
             * Children lists its own type, so trees can go to any depth.
             */
            data class Children(
                var id: String = "",
                var text: String = "",
                var name: String = "",
                var parentId: String = "",
                var value: String = "",
                var check: Boolean = false,
                var isItemCheck: Boolean = false,
                var children: List<Children> = ArrayList()
            )
        }
    }
}
