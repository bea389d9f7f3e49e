/*
 * Builds a goods-filter JSON fixture and a filter view model loaded from it. Tests use the fixture
 * in three steps: build the view model, act on its live data, then call params to read the request
 * fields. values turns "id|text|value" strings into the JSON value objects. viewModel overrides
 * getFiltrateList so the fixture feeds initFiltrate, then calls it once. params collects what
 * getFilterParam writes into a new map.
 */
package com.elvatro.library_multiple_layout

import com.google.gson.Gson
import com.elvatro.library_multiple_layout.filter.FilterViewModel
import com.elvatro.library_multiple_layout.filter.FiltrateAllBean

/** A goods filter as the server sends it: the bar's buttons (first) and the side panel (right). */
internal object FilterFixtures {
    /**
     * Example: values("origin", "0|全部|") gives {"id":"0","text":"全部","name":"origin","value":""},
     * because split keeps the empty last part. A string with fewer than two bars has no third
     * part, and the destructuring throws.
     */
    private fun values(name: String, vararg v: String) = v.joinToString(",") {
        val (id, text, value) = it.split("|")
        """{"id":"$id","text":"$text","name":"$name","value":"$value"}"""
    }

    /**
     * Twelve values, sv1|服务1|1 through sv12|服务12|12, so the service group has more than nine rows.
     */
    private val services = (1..12).map { "sv$it|服务$it|$it" }.toTypedArray()

    /**
     * The "first" bar has seven buttons, with brand at index 2 and origin at index 3. "right"
     * repeats brand and origin (origin without its "0" entry), adds a price range, and adds a
     * service group that no bar button has.
     */
    val json = """{
      "first":{"items":[
        {"id":"sort","name":"综合","buttonType":"popSingle","businessType":"sort",
         "values":[${values("sort", "0|综合|0", "s1|销量|sales")}]},
        {"id":"price","name":"价格","buttonType":"sort","businessType":"sort",
         "values":[${values("order", "p_up|价格升序|asc", "p_down|价格降序|desc")}]},
        {"id":"brand","name":"品牌","buttonType":"popMulti","businessType":"brand",
         "values":[${values("brandId", "b1|安踏|11", "b2|李宁|12", "b3|特步|13")}]},
        {"id":"origin","name":"产地","buttonType":"popSingle","businessType":"origin",
         "values":[${values("origin", "0|全部|", "o1|国产|cn", "o2|进口|im")}]},
        {"id":"stock","name":"有货","buttonType":"single","businessType":"stock",
         "values":[${values("hasStock", "st|有货|1")}]},
        {"id":"store","name":"自营","buttonType":"store","businessType":"store",
         "values":[${values("selfRun", "sr|自营|1")}]},
        {"id":"filter","name":"筛选","buttonType":"filter","businessType":"filter"}
      ]},
      "right":{"items":[
        {"id":"brand","name":"品牌","buttonType":"popMulti",
         "values":[${values("brandId", "b1|安踏|11", "b2|李宁|12", "b3|特步|13")}]},
        {"id":"origin","name":"产地","buttonType":"popSingle",
         "values":[${values("origin", "o1|国产|cn", "o2|进口|im")}]},
        {"id":"priceRange","name":"价格区间","buttonType":"priceRange"},
        {"id":"service","name":"服务","buttonType":"popMulti","values":[${values("service", *services)}]}
      ]}
    }"""

    /** A filter view model loaded with the fixture, acting on the bar's first list. */
    fun viewModel(json: String = this.json): FilterViewModel {
        // The overridden getFiltrateList parses the given json, so a test can pass an edited copy
        // of the fixture.
        val vm = object : FilterViewModel() {
            override fun getFiltrateList() {
                initFiltrate(Gson().fromJson(json, FiltrateAllBean::class.java))
            }
        }
        // Set before loading, so initFiltrate already sees the bar's list as the one in use.
        vm.isFirstFilter = true
        vm.getFiltrateList()
        return vm
    }

    /** What the goods request would carry for the current choices. */
    fun params(vm: FilterViewModel): Map<String, String> =
        mutableMapOf<String, String>().also { vm.getFilterParam(it) }
}
