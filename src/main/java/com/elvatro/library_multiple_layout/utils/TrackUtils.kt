/*
 * Turns lists of module beans, goods, cart entries, search words and checkout goods into Gson JSON
 * strings of small tracking records. The range methods share one pattern: finalIndex is clamped to
 * the list's last index, the inclusive range startIndex..clamped is walked, and nothing is
 * collected when startIndex lies past the clamp. The methods keep no state and build a fresh Gson
 * on each call, so they can be called in any order. Empty results differ by method: some return an
 * empty string, others the JSON of an empty list.
 */
package com.elvatro.library_multiple_layout.utils

import com.google.gson.Gson
import com.elvatro.common.dialog.bean.Good
import com.elvatro.common.dialog.bean.GoodsGroup
import com.elvatro.common.entity.ModuleItem
import com.elvatro.common.entity.OrderSkuItem
import com.elvatro.common.entity.PidItem
import com.elvatro.common.entity.SearchItem
import com.elvatro.common.entity.SearchTrackItem
import com.elvatro.common.entity.SkuItem
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType
import com.elvatro.library_multiple_layout.bean.cart.CartRecommendBean
import com.elvatro.library_multiple_layout.bean.main.ADBean
import com.elvatro.library_multiple_layout.bean.main.ADTopicBean
import com.elvatro.library_multiple_layout.bean.main.AppHomeCC1Bean
import com.elvatro.library_multiple_layout.bean.main.AppHomeCHCB
import com.elvatro.library_multiple_layout.bean.main.AppHomeCHR1
import com.elvatro.library_multiple_layout.bean.main.AppHomeCSI1
import com.elvatro.library_multiple_layout.bean.main.AppHomeCSR1Bean
import com.elvatro.library_multiple_layout.bean.main.CommodityBean
import com.elvatro.library_multiple_layout.bean.main.DynamicBean
import com.elvatro.library_multiple_layout.bean.main.KongAreaBean
import com.elvatro.library_multiple_layout.bean.main.LiveBean
import com.elvatro.library_multiple_layout.bean.main.MuCHOneBean
import com.elvatro.library_multiple_layout.bean.main.MuCHThreeBean
import com.elvatro.library_multiple_layout.bean.main.MuCHfive
import com.elvatro.library_multiple_layout.bean.main.MuCHsix
import com.elvatro.library_multiple_layout.bean.main.MuPFourBean
import com.elvatro.library_multiple_layout.bean.main.MuPOne
import com.elvatro.library_multiple_layout.bean.main.MuPThreeBean
import com.elvatro.library_multiple_layout.bean.main.MuPTwo
import com.elvatro.library_multiple_layout.bean.main.MuROneBean
import com.elvatro.library_multiple_layout.bean.main.MuTEightteenBean
import com.elvatro.library_multiple_layout.bean.main.MuTSixBean
import com.elvatro.library_multiple_layout.bean.main.MuTSixteenBean
import com.elvatro.library_multiple_layout.bean.main.MuTThirteenBean
import com.elvatro.library_multiple_layout.bean.main.MuTTwelveBean
import com.elvatro.library_multiple_layout.bean.main.MuTTwentyTwoBean
import com.elvatro.library_multiple_layout.bean.recommend.RecommendGoodsNormal
import com.elvatro.library_multiple_layout.bean.search.SearchHomeBean
import com.elvatro.library_multiple_layout.bean.shop.ShopGoodsBean

object TrackUtils {
    /**
     * Collects one PidItem per entry of every KongAreaBean in data, using that entry's areaName;
     * beans with the kong-area itemType that are not KongAreaBean add nothing.
     */
    fun KongAreaListJson(data: MutableList<BaseMultipleLayoutBean>): String {
        var list = mutableListOf<PidItem>()
        for (bean in data) {
            if (bean!!.itemType == MultipleLayoutItemType.MULTIPE_LAYOUT_KONG_AREA) {
                if (bean is KongAreaBean) {
                    // The index is the position inside that bean's own list, not in data, so every
                    // kong-area bean starts at 0: lists [x, y] and [z] give x/0, y/1, z/0.
                    for ((index, item) in bean.kongAreaBeanList.withIndex()) {
                        list.add(PidItem(item.areaName, index))
                    }
                }
            }
        }

        // With no matching entries the result is an empty string rather than an empty JSON array.
        return if (list.isEmpty()) {
            ""
        } else {
            Gson().toJson(list)
        }
    }

    /**
     * Serialises the sku and trace ids of allGoodsList from startIndex to finalIndex inclusive,
     * with finalIndex clamped to the list's end; a negative startIndex within range makes indexing
     * throw.
     */
    fun SkuListJson(allGoodsList: MutableList<CommodityBean>, startIndex: Int, finalIndex: Int):String {
       var list = mutableListOf<SkuItem>()
        // Clamp example: with size 5, startIndex 3 and finalIndex 10, buttomIndex becomes 4, so
        // indices 3 and 4 are read; an empty list gives -1 and the loop never runs.
        var buttomIndex = finalIndex
        if (allGoodsList.size-1 < finalIndex) {
            buttomIndex = allGoodsList.size -1
        }
        if (startIndex <= buttomIndex) {
            for (index in startIndex .. buttomIndex) {
                var item = SkuItem()
                item.sku_id = allGoodsList[index]!!.unitData.skuId
                item.trace_id = allGoodsList[index]!!.unitData.traceId
                // pid_id is the absolute position in allGoodsList, not the offset from startIndex.
                item.pid_id = index
                list.add(item)
            }

        }
        // Unlike KongAreaListJson, an empty range yields the JSON of an empty list, not an empty
        // string.
        return Gson().toJson(list)
    }

    /**
     * Builds ModuleItem records for the modules in the clamped inclusive range whose itemType
     * passes isYunYing, then serialises them.
     */
    fun ModuleListJson(allModuleList: MutableList<BaseMultipleLayoutBean>, startIndex: Int, finalIndex: Int): String {
        var buttomIndex = finalIndex
        if (allModuleList.size-1 < finalIndex) {
            buttomIndex = allModuleList.size -1
        }
        var list = mutableListOf<BaseMultipleLayoutBean>()
        if (startIndex <= buttomIndex) {
            for (index in startIndex .. buttomIndex) {
                val bean = allModuleList[index]
                // This first pass only filters; positions are assigned in the second pass.
                if (MultipleLayoutItemType.isYunYing(bean!!.itemType)) {
                    list.add(allModuleList[index])
                }
            }
        }

        var moduleList = mutableListOf<ModuleItem>()
        // index counts kept modules, not positions in allModuleList: if only items 3 and 5 of the
        // range 2..5 pass the filter, they get "0" and "1".
        for ((index, item) in list.withIndex()) {
            // Prints every kept module to standard output on each call.
            println("index: $index, item: $item")
            // Each branch needs both the itemType and the matching bean class; a module whose type
            // and class disagree adds nothing but still uses up its index.
            if (item!!.itemType == MultipleLayoutItemType.MULTIPE_LAYOUT_AD) {
                if (item is ADBean) {
                moduleList.add(ModuleItem(item.code, index.toString()))
                }
            } else if (item.itemType == MultipleLayoutItemType.MULTIPE_LAYOUT_ACTIVITY) {
                if (item is DynamicBean) {
                    moduleList.add(ModuleItem(item.code, index.toString()))
                }
            } else if (item.itemType == MultipleLayoutItemType.MULTIPE_LAYOUT_LIVE) {
                if (item is LiveBean) {
                    moduleList.add(ModuleItem(item.code, index.toString()))
                }
            } else if (item.itemType == MultipleLayoutItemType.MULTIPE_LAYOUT_SPECIAL) {
                if (item is ADTopicBean) {
                    moduleList.add(ModuleItem(item.code, index.toString()))
                }
            } else if (item.itemType == MultipleLayoutItemType.MULTIPE_LAYOUT_CHONE) {
                if (item is MuCHOneBean) {
                    moduleList.add(ModuleItem(item.code, index.toString()))
                }
            } else if (item.itemType == MultipleLayoutItemType.MULTIPE_LAYOUT_CHTHREE) {
                if (item is MuCHThreeBean) {
                    moduleList.add(ModuleItem(item.code, index.toString()))
                }
            } else if (item.itemType == MultipleLayoutItemType.MULTIPE_LAYOUT_RONE) {
                if (item is MuROneBean) {
                    moduleList.add(ModuleItem(item.code, index.toString()))
                }
            } else if (item.itemType == MultipleLayoutItemType.MULTIPE_LAYOUT_TONE) {
                if (item is MuTSixBean) {
                    moduleList.add(ModuleItem(item.code, index.toString()))
                }
            } else if (item.itemType == MultipleLayoutItemType.MULTIPE_LAYOUT_TTWELVE) {
                if (item is MuTTwelveBean) {
                    moduleList.add(ModuleItem(item.code, index.toString()))
                }
            } else if (item.itemType == MultipleLayoutItemType.MULTIPE_LAYOUT_TTHIRTEEN) {
                if (item is MuTThirteenBean) {
                    moduleList.add(ModuleItem(item.code, index.toString()))
                }
            } else if (item.itemType == MultipleLayoutItemType.MULTIPE_LAYOUT_TEIGHTEEN) {
                if (item is MuTEightteenBean) {
                    moduleList.add(ModuleItem(item.code, index.toString()))
                }
            } else if (item.itemType == MultipleLayoutItemType.MULTIPE_LAYOUT_PFOUR) {
                if (item is MuPFourBean) {
                    moduleList.add(ModuleItem(item.code, index.toString()))
                }
            } else if (item.itemType == MultipleLayoutItemType.MULTIPE_LAYOUT_PTHREE) {
                if (item is MuPThreeBean) {
                    moduleList.add(ModuleItem(item.code, index.toString()))
                }
            } else if (item.itemType == MultipleLayoutItemType.MULTIPE_LAYOUT_PONE) {
                if (item is MuPOne) {
                    moduleList.add(ModuleItem(item.code, index.toString()))
                }
            } else if (item.itemType == MultipleLayoutItemType.MULTIPE_LAYOUT_PTWO) {
                if (item is MuPTwo) {
                    moduleList.add(ModuleItem(item.code, index.toString()))
                }
            } else if (item.itemType == MultipleLayoutItemType.MULTIPE_LAYOUT_TSIXTEEN) {
                if (item is MuTSixteenBean) {
                    moduleList.add(ModuleItem(item.code, index.toString()))
                }
            } else if (item.itemType == MultipleLayoutItemType.MULTIPE_LAYOUT_TWENTY_TWO) {
                if (item is MuTTwentyTwoBean) {
                    moduleList.add(ModuleItem(item.code, index.toString()))
                }
            } else if (item.itemType == MultipleLayoutItemType.MULTIPE_LAYOUT_CH_FIVE) {
                // This layout reports two codes, left then right, under one shared index string;
                // the CH_SIX branch below does the same for its two parts.
                if (item is MuCHfive) {
                    moduleList.add(ModuleItem(item.model.ch5L.code, index.toString()))
                    moduleList.add(ModuleItem(item.model.ch5R.code, index.toString()))
                }
            } else if (item.itemType == MultipleLayoutItemType.MULTIPE_LAYOUT_CH_SIX) {
                if (item is MuCHsix) {
                    moduleList.add(ModuleItem(item.model.ch6UR.code, index.toString()))
                    moduleList.add(ModuleItem(item.model.ch6LR.code, index.toString()))
                }
            } else if (item.itemType == MultipleLayoutItemType.MULTIPE_LAYOUT_CHCB){
                if (item is AppHomeCHCB) {
                     moduleList.add(ModuleItem(item.unitData.code, index.toString()))
                }

            }

        }
        // Returns an empty string when nothing matched, otherwise a JSON array.
        return if (moduleList.size > 0) {
            Gson().toJson(moduleList)
        } else {
            ""
        }

    }


    /**
     * Uses the same clamped range and two-pass scheme as ModuleListJson, but filters with
     * isRecommend, handles four recommend types and returns the records themselves instead of
     * JSON.
     */
    fun recommendModuleListJson(allModuleList: MutableList<BaseMultipleLayoutBean>, startIndex: Int, finalIndex: Int)
    : MutableList<ModuleItem> {
        var buttomIndex = finalIndex
        if (allModuleList.size-1 < finalIndex) {
            buttomIndex = allModuleList.size -1
        }
        var list = mutableListOf<BaseMultipleLayoutBean>()
        if (startIndex <= buttomIndex) {
            for (index in startIndex .. buttomIndex) {
                val bean = allModuleList[index]
                if (MultipleLayoutItemType.isRecommend(bean!!.itemType)) {
                    list.add(allModuleList[index])
                }
            }
        }

        var moduleList = mutableListOf<ModuleItem>()
        // index is again the position among the modules that passed isRecommend, as a string.
        for ((index, item) in list.withIndex()) {
            println("index: $index, item: $item")
            if (item!!.itemType == MultipleLayoutItemType.MULTIPE_LAYOUT_CCONE) {
                if (item is AppHomeCC1Bean) {
                    moduleList.add(ModuleItem(item.unitData.code, index.toString()))
                }
            } else if (item.itemType == MultipleLayoutItemType.MULTIPE_LAYOUT_CSRONE) {
                if (item is AppHomeCSR1Bean) {
                    moduleList.add(ModuleItem(item.unitData.code, index.toString()))
                }
            } else if (item.itemType == MultipleLayoutItemType.MULTIPE_LAYOUT_CHRONE) {
                if (item is AppHomeCHR1) {
                    moduleList.add(ModuleItem(item.unitData.code, index.toString()))
                }
            } else if (item.itemType == MultipleLayoutItemType.MULTIPE_LAYOUT_CSIONE) {
                if (item is AppHomeCSI1) {
                    moduleList.add(ModuleItem(item.unitData.code, index.toString()))
                }
            }

        }
        // An empty range or no matches gives an empty list, never null.
        return moduleList
    }



    /**
     * Builds one SearchItem with hintText as its only default word, then history and top entries
     * in their original order, each as value plus traceId.
     */
    fun SearchWordJson(hintText: String, searchHomeBean: SearchHomeBean): String {
        var item = SearchItem()
        item.search_default.add(hintText)
        for (bean in searchHomeBean.history) {
            item.search_history.add(SearchTrackItem(bean.value, bean.traceId))
        }

        for (bean in searchHomeBean.top) {
            item.search_hot.add(SearchTrackItem(bean.value, bean.traceId))
        }
        // Always returns a JSON object, even when both lists are empty.
        return Gson().toJson(item)
    }

    // 购物车商品traceID
    fun SkuListCartJson(allGoodsList: MutableList<Any>, startIndex: Int, finalIndex: Int):String {
        // Reads sku and trace ids from a mixed list in the clamped inclusive range; each of the
        // three accepted bean types keeps them in a different place.
        try {
            var list = mutableListOf<SkuItem>()
            var buttomIndex = finalIndex
            if (allGoodsList!!.size-1 < finalIndex) {
                buttomIndex = allGoodsList!!.size -1
            }

            if (startIndex <= buttomIndex) {
                for (index in startIndex .. buttomIndex) {
                    var item = SkuItem()
                    // Entries of any other type add nothing but still count, so pid_id stays the
                    // absolute position: for [CartRecommendBean, header, ShopGoodsBean] the two
                    // records get 0 and 2.
                    var currentItem = allGoodsList[index]

                    when (currentItem) {
                        is CartRecommendBean -> {
                            item.sku_id = currentItem.skuId
                            item.trace_id = currentItem.traceId
                            item.pid_id = index
                            list.add(item)
                        }

                        is ShopGoodsBean -> {
                            item.sku_id = currentItem.skuId
                            item.trace_id = currentItem.traceId
                            item.pid_id = index
                            list.add(item)
                        }

                        is RecommendGoodsNormal -> {
                            // RecommendGoodsNormal keeps its ids two goodsDetail levels deep.
                            item.sku_id = currentItem.goodsDetail.goodsDetail.skuId
                            item.trace_id = currentItem.goodsDetail.goodsDetail.traceId
                            item.pid_id = index
                            list.add(item)
                        }

                        else -> {}
                    }
                }
            }

            return Gson().toJson(list)

        } catch (e: Exception) {
            // Any exception in the block, such as indexing with a negative startIndex, is printed,
            // and the method falls through to return an empty string.
            e.printStackTrace()
        }

        return ""
    }

    // 结算页面商品参数
    fun OrderSkuList(goods: MutableList<Good>):String {
        // Flattens checkout goods into OrderSkuItem records of goods id, price and count.
        var list = mutableListOf<OrderSkuItem>()
        for (good in goods) {
            // Goods without any group are skipped; for the rest only the first group is read and
            // cast to GoodsGroup, so later groups add nothing.
            if (good!!.goodsGroup.size > 0) {
                for (bean in   (good!!.goodsGroup.get(0) as GoodsGroup).goodsList) {
                    var item = OrderSkuItem()
                    item.sku_id = bean.goodsId
                    item.sku_price = bean.price
                    item.sku_quantity = bean.count
                    list.add(item)
                }
            }

        }
        // No goods, or only goods with empty groups, give the JSON of an empty list.
        return Gson().toJson(list)
    }

}
