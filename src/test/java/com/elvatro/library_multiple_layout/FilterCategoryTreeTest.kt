/*
 * Tests the three-level category popup against a small category tree parsed with Gson. Each test
 * first marks earlier picks by setting isItemCheck on tree nodes, then calls loadUi. It then
 * drives the popup through its bound views or its second-level adapter and reads the result that
 * the confirm listener records. Node c1 has two levels under it, so it reaches a third list. Node
 * c2's children are leaves already, so its picks happen in the second list.
 */
package com.elvatro.library_multiple_layout

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.elvatro.common.databinding.CommonDialogFilterCategoryBinding
import com.elvatro.library_multiple_layout.adapter.filter.FilterDialogCategory
import com.elvatro.library_multiple_layout.filter.FiltrateAllBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The three-level category popup: what it shows again when reopened, what it confirms, reset. */
@RunWith(RobolectricTestRunner::class)
class FilterCategoryTreeTest {

    /**
     * Tree: c1 → {c11 → [c111, c112], c12 → [c121]} and c2 → [c21, c22]. Each test marks its own
     * nodes on this instance.
     */
    private val tree: MutableList<FiltrateAllBean.Item.Value> = Gson().fromJson(
        """[{"id":"c1","text":"服装","children":[
              {"id":"c11","text":"上衣","children":[{"id":"c111","text":"T恤"},{"id":"c112","text":"衬衫"}]},
              {"id":"c12","text":"裤子","children":[{"id":"c121","text":"短裤"}]}]},
            {"id":"c2","text":"鞋","children":[{"id":"c21","text":"跑鞋"},{"id":"c22","text":"板鞋"}]}]""",
        object : TypeToken<MutableList<FiltrateAllBean.Item.Value>>() {}.type
    )
    /**
     * Supplies the context and the layout inflater for the popup's binding.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val binding = CommonDialogFilterCategoryBinding.inflate(activity.layoutInflater)
    /**
     * The last onConfirm arguments, with the id list copied by toList. It stays null until a
     * confirm reaches the listener.
     */
    private var confirmed: Pair<List<String>, String>? = null
    /**
     * Context, binding and listener are all set here, before any test calls loadUi.
     */
    private val dialog = FilterDialogCategory(tree).apply {
        setContext(activity)
        setBinding(binding)
        setConfirmListener(object : FilterDialogCategory.Listener {
            override fun onConfirm(itemClickId: List<String>, itemText: String) {
                confirmed = itemClickId.toList() to itemText
            }
        })
    }

    @Test
    fun aReopenedPopupShowsTheEarlierThirdLevelPickAndConfirmsIt() {
        // Marks the path c1 → c11 → c112, so reopening should show c11's two leaves in the third
        // list and confirm c112 alone.
        tree[0].isItemCheck = true
        tree[0].children[0].isItemCheck = true
        tree[0].children[0].children[1].isItemCheck = true
        dialog.loadUi()

        assertEquals(View.VISIBLE, binding.recDialogFilterCategoryThree.visibility)
        assertEquals(2, binding.recDialogFilterCategoryThree.adapter!!.itemCount)
        binding.tvDialogFilterMultiConfirm.performClick()
        assertEquals(listOf("c112") to "衬衫", confirmed)
    }

    @Test
    fun aLeafTappedInAReopenedSecondGroupIsAddedToThatGroupsPick() {
        tree[1].isItemCheck = true
        tree[1].children[0].isItemCheck = true
        dialog.loadUi()

        // Zeroes the shared lastClickTime from com.elvatro.common.ext before the listener is
        // called directly.
        com.elvatro.common.ext.lastClickTime = 0
        // Position 1 of the second list under c2 is c22 "板鞋". The pick c21 was already there, so
        // both ids are expected, joined in order.
        dialog.adapterTwo.getOnItemClickListener()!!.onItemClick(dialog.adapterTwo, binding.root, 1)
        binding.tvDialogFilterMultiConfirm.performClick()
        assertEquals(listOf("c21", "c22") to "跑鞋/板鞋", confirmed)
    }

    @Test
    fun secondLevelLeavesArePickedTogetherAndJoinedWithASlash() {
        tree[1].isItemCheck = true
        // c2's children have no children of their own, so both are leaves chosen at the second
        // level and the third list stays hidden.
        tree[1].children.forEach { it.isItemCheck = true }
        dialog.loadUi()

        assertEquals(View.GONE, binding.recDialogFilterCategoryThree.visibility)
        binding.tvDialogFilterMultiConfirm.performClick()
        assertEquals(listOf("c21", "c22") to "跑鞋/板鞋", confirmed)
    }

    @Test
    fun resetDropsEveryPickAndShowsTheFirstBranchAgain() {
        tree[1].isItemCheck = true
        tree[1].children[0].isItemCheck = true
        dialog.loadUi()

        // Reset should show c1's children again and leave nothing picked, so the later confirm
        // yields an empty id list and an empty text.
        binding.tvDialogFilterMultiReset.performClick()
        assertEquals(listOf("上衣", "裤子"), dialog.adapterTwo.data.map { it.text })
        binding.tvDialogFilterMultiConfirm.performClick()
        assertEquals(emptyList<String>() to "", confirmed)
    }
}
