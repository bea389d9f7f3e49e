package com.elvatro.library_multiple_layout.test

/**
 * Item rendered by TestAProvider; text is what its row shows.
 */
class TestAEntity(var text: String = "") : BaseMultiEntity() {
    override var itemType: Int = ItemViewTypes.TestA
}
