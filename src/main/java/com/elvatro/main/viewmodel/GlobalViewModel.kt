/*
 * Keeps five kinds of remote configuration in step across the database and the in-memory maps on
 * ElvaTroApi.cacheApi, and also stores a login token and a server clock offset. Each public
 * initConfig method hands requestFile a download block, a success block that parses the saved file
 * through one private dataBaseInit helper, and a failure block that reads the asset with the same
 * name instead. The helpers, and any fallback that goes on to seed, clear the matching cache map,
 * refill it keyed by record key, and collect the same entities into a list for ConfigApi. Only the
 * router call passes an extra block, which loads every cached route into RouteMapping.
 */
package com.elvatro.main.viewmodel

import androidx.lifecycle.MutableLiveData
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.model.sql.ConfigApi
import com.elvatro.common.model.sql.ConfigApiBean
import com.elvatro.common.model.sql.ConfigCollectBean
import com.elvatro.common.model.sql.ConfigImageBean
import com.elvatro.common.model.sql.ConfigRouterBean
import com.elvatro.common.model.sql.ConfigTextBean
import com.elvatro.common.model.sql.config.ConfigApiEntity
import com.elvatro.common.model.sql.config.ConfigCollectEntity
import com.elvatro.common.model.sql.config.ConfigImageEntity
import com.elvatro.common.model.sql.config.ConfigRouterEntity
import com.elvatro.common.model.sql.config.ConfigTextEntity
import com.elvatro.common.router.services.RouteMapping
import com.elvatro.core.base.BaseApp
import com.elvatro.core.base.BaseViewModel
import com.elvatro.core.ext.request
import com.elvatro.core.ext.requestFile
import com.elvatro.core.util.JsonUtil
import com.elvatro.main.net.HttpApi
import java.io.File

/**
 * Downloads five remote JSON configs (router, api, collect, text, image) into the app's "config"
 * external files directory. Each one is mirrored into a database table through ConfigApi and into
 * a matching in-memory map on ElvaTroApi.cacheApi. Bundled assets with the same names and shape are
 * used when a download fails.
 */
class GlobalViewModel : BaseViewModel() {

    /**
     * 关联 router
     */
    val routerMapLiveData = MutableLiveData<Map<String, String>>()

    /**
     * Unlike the other four fallbacks, the router fallback always rebuilds configRouterMap from
     * the asset and only skips the database write when the table has rows. After a failed download
     * the in-memory routes therefore come from the bundled file, even if the database holds
     * different ones.
     */
    fun initConfigARouterToDB() {
        // Called before the request is launched, so it runs ahead of any block that clears or
        // fills configRouterMap.
        ElvaTroApi.cacheApi.initRouter()
        // Five blocks are passed here, one more than the other config calls. The last one reads
        // back every cached route through getConfigRouterAll and inflates RouteMapping with them.
        requestFile(
            {
            },
            {
                // The download is written into the app-specific external "config" directory. The
                // success block then receives a File, which is passed straight to
                // dataBaseInitARouter.
                val path = BaseApp.appContext.getExternalFilesDir("config")
                    .toString() + File.separator + "configARouterAA.json"
                ElvaTroApi.httpApi.API_SERVICE_CONFIG
                    .downloadConfig("https://appconfig.shop.example/app_v3/android/configARouterAA.json", path)
            },
            {
                dataBaseInitARouter(it)
            },
            {
                // Download failed: fall back to the bundled asset copy
                val gs =
                    JsonUtil.loadJSONFromAssets(BaseApp.appContext, "configARouterAA.json")
                // Because of the safe calls below, a null bean or a null record list leaves
                // configRouterMap cleared and empty, and the list stays empty.
                val bean = JsonUtil.fromJson(gs, ConfigRouterBean::class.java)
                val list = arrayListOf<ConfigRouterEntity>()
                ElvaTroApi.cacheApi.configRouterMap.clear()
                bean?.record?.forEach {
                    val entity = ConfigRouterEntity(
                        key = it.key,
                        path = it.path,
                    )
                    list.add(entity)
                    // A repeated key overwrites the earlier map entry while the list keeps both.
                    // With records a, b, a the map holds 2 entries and the list holds 3.
                    ElvaTroApi.cacheApi.configRouterMap[it.key] = entity
                }
                // The asset list is written only into an empty table, so rows saved by an earlier
                // successful download are kept.
                val findAll = ConfigApi.findConfigRouterEntityAll()
                if (findAll.isNullOrEmpty()) {
                    ConfigApi.saveConfigRouterEntity(list)
                }
            },
            {
                // Reads the cache, not the database, so it sees whichever map the success block or
                // the failure block has just built.
                RouteMapping.inflate(ElvaTroApi.cacheApi.getConfigRouterAll())
            }
        )
    }


    /**
     * Here the fallback leaves configApiMap untouched when the table already has rows, so the
     * in-memory map keeps whatever it held before this call.
     */
    fun initConfigApiToDB() {
        requestFile(
            {
            },
            {
                val path = BaseApp.appContext.getExternalFilesDir("config")
                    .toString() + File.separator + "configApi.json"
                // The local file name and the name in the request differ in letter case. The
                // success block only receives the saved File, so nothing later looks the file up
                // by name.
                ElvaTroApi.httpApi.API_SERVICE_CONFIG.downloadConfig("https://appconfig.shop.example/app_v3/android/configAPI.json", path)
            },
            {
                dataBaseInitApi(it)
            },
            {
                // Download failed: seed from the bundled asset only when the table is empty
                val findAll = ConfigApi.findConfigApiEntityAll()
                if (findAll.isNullOrEmpty()) {
                    val gs =
                        JsonUtil.loadJSONFromAssets(BaseApp.appContext, "configApi.json")
                    val bean = JsonUtil.fromJson(gs, ConfigApiBean::class.java)
                    val list = arrayListOf<ConfigApiEntity>()
                    ElvaTroApi.cacheApi.configApiMap.clear()
                    bean?.record?.forEach {
                        // The record's author field fills the entity's host; key, path, encryption
                        // and cache are copied across under the same names.
                        val entity = ConfigApiEntity(
                            key = it.key,
                            host = it.author,
                            path = it.path,
                            encryption = it.encryption,
                            cache = it.cache
                        )
                        list.add(entity)
                        ElvaTroApi.cacheApi.configApiMap[it.key] = entity
                    }
                    ConfigApi.saveConfigApiEntity(list)
                }
            }
        )
    }

    /**
     * Same flow as initConfigApiToDB, but key/value records become ConfigCollectEntity rows and
     * configCollectMap entries.
     */
    fun initConfigCollectToDB() {
        requestFile(
            {
            },
            {
                val path = BaseApp.appContext.getExternalFilesDir(
                    "config"
                ).toString() + File.separator + "configCollect.json"
                ElvaTroApi.httpApi.API_SERVICE_CONFIG
                    .downloadConfig("https://appconfig.shop.example/app_v3/android/configCollect.json", path)
            },
            {
                dataBaseInitCollect(it)
            },
            {
                // Download failed: seed from the bundled asset only when the table is empty
                val findAll = ConfigApi.findConfigCollectEntityAll()
                if (findAll.isNullOrEmpty()) {
                    val gs =
                        JsonUtil.loadJSONFromAssets(BaseApp.appContext, "configCollect.json")
                    val bean =
                        JsonUtil.fromJson(gs, ConfigCollectBean::class.java)
                    val list = arrayListOf<ConfigCollectEntity>()
                    ElvaTroApi.cacheApi.configCollectMap.clear()
                    bean?.record?.forEach {
                        val entity = ConfigCollectEntity(
                            key = it.key,
                            value = it.value
                        )
                        list.add(entity)
                        ElvaTroApi.cacheApi.configCollectMap[it.key] = entity
                    }
                    ConfigApi.saveConfigCollectEntity(list)
                }
            }
        )
    }


    /**
     * Same flow as initConfigApiToDB, but key/value records become ConfigTextEntity rows and
     * configTextMap entries.
     */
    fun initConfigTextToDB() {
        requestFile(
            {
            },
            {
                val path = BaseApp.appContext.getExternalFilesDir(
                    "config"
                ).toString() + File.separator + "configText.json"
                ElvaTroApi.httpApi.API_SERVICE_CONFIG
                    .downloadConfig("https://appconfig.shop.example/app_v3/android/configText.json", path)
            },
            {
                dataBaseInitText(it)
            },
            {
                // Download failed: seed from the bundled asset only when the table is empty
                val findAll = ConfigApi.findConfigTextEntityAll()
                if (findAll.isNullOrEmpty()) {
                    val gs =
                        JsonUtil.loadJSONFromAssets(BaseApp.appContext, "configText.json")
                    val bean =
                        JsonUtil.fromJson(gs, ConfigTextBean::class.java)
                    val list = arrayListOf<ConfigTextEntity>()
                    ElvaTroApi.cacheApi.configTextMap.clear()
                    bean?.record?.forEach {
                        val entity = ConfigTextEntity(
                            key = it.key,
                            value = it.value
                        )
                        list.add(entity)
                        ElvaTroApi.cacheApi.configTextMap[it.key] = entity
                    }
                    ConfigApi.saveConfigTextEntity(list)
                }
            }
        )
    }

    /**
     * Same flow as initConfigApiToDB, but key/url records become ConfigImageEntity rows and
     * configImageMap entries.
     */
    fun initConfigImageToDB() {
        requestFile(
            {
            },
            {
                val path = BaseApp.appContext.getExternalFilesDir(
                    "config"
                ).toString() + File.separator + "configImage.json"
                ElvaTroApi.httpApi.API_SERVICE_CONFIG
                    .downloadConfig("https://appconfig.shop.example/app_v3/android/configImage.json", path)
            },
            {
                dataBaseInitImage(it)
            },
            {
                // Download failed: seed from the bundled asset only when the table is empty
                val findAll = ConfigApi.findConfigImageEntityAll()
                if (findAll.isNullOrEmpty()) {
                    val gs =
                        JsonUtil.loadJSONFromAssets(BaseApp.appContext, "configImage.json")
                    val bean =
                        JsonUtil.fromJson(gs, ConfigImageBean::class.java)
                    val list = arrayListOf<ConfigImageEntity>()
                    ElvaTroApi.cacheApi.configImageMap.clear()
                    bean?.record?.forEach {
                        val entity = ConfigImageEntity(
                            key = it.key,
                            url = it.url
                        )
                        list.add(entity)
                        ElvaTroApi.cacheApi.configImageMap[it.key] = entity
                    }
                    ConfigApi.saveConfigImageEntity(list)
                }
            }
        )
    }


    /**
     * Reads the downloaded file, rebuilds configRouterMap from its records and passes the whole
     * list to saveConfigRouterEntity. Unlike the asset fallback, it saves whatever rows the table
     * already holds.
     */
    private fun dataBaseInitARouter(it: File) {
        val gs = JsonUtil.loadJSONFromFile(it)
        val bean = JsonUtil.fromJson(gs, ConfigRouterBean::class.java)
        val list = arrayListOf<ConfigRouterEntity>()
        // Clearing first means a key removed from the downloaded file also disappears from the
        // cache, instead of lingering from an earlier load.
        ElvaTroApi.cacheApi.configRouterMap.clear()
        bean?.record?.forEach {
            val entity = ConfigRouterEntity(
                key = it.key,
                path = it.path,
            )
            list.add(entity)
            ElvaTroApi.cacheApi.configRouterMap[it.key] = entity
        }
        // An empty or unparsable file still reaches this call, with an empty list.
        ConfigApi.saveConfigRouterEntity(list)
    }

    /**
     * Same steps as dataBaseInitARouter, applied to the api config and configApiMap, with author
     * mapped to host as in the fallback.
     */
    private fun dataBaseInitApi(it: File) {
        val gs = JsonUtil.loadJSONFromFile(it)
        val bean = JsonUtil.fromJson(gs, ConfigApiBean::class.java)
        val list = arrayListOf<ConfigApiEntity>()
        ElvaTroApi.cacheApi.configApiMap.clear()
        bean?.record?.forEach {
            val entity = ConfigApiEntity(
                key = it.key,
                host = it.author,
                path = it.path,
                encryption = it.encryption,
                cache = it.cache
            )
            list.add(entity)
            ElvaTroApi.cacheApi.configApiMap[it.key] = entity
        }
        ConfigApi.saveConfigApiEntity(list)
    }

    /**
     * Same steps as dataBaseInitARouter, applied to the text config and configTextMap.
     */
    private fun dataBaseInitText(it: File) {
        val gs = JsonUtil.loadJSONFromFile(it)
        val bean = JsonUtil.fromJson(gs, ConfigTextBean::class.java)
        val list = arrayListOf<ConfigTextEntity>()
        ElvaTroApi.cacheApi.configTextMap.clear()
        bean?.record?.forEach {
            val entity = ConfigTextEntity(
                key = it.key,
                value = it.value
            )
            list.add(entity)
            ElvaTroApi.cacheApi.configTextMap[it.key] = entity
        }
        ConfigApi.saveConfigTextEntity(list)
    }

    /**
     * Same steps as dataBaseInitARouter, applied to the image config and configImageMap.
     */
    private fun dataBaseInitImage(it: File) {
        val gs = JsonUtil.loadJSONFromFile(it)
        val bean = JsonUtil.fromJson(gs, ConfigImageBean::class.java)
        val list = arrayListOf<ConfigImageEntity>()
        ElvaTroApi.cacheApi.configImageMap.clear()
        bean?.record?.forEach {
            val entity = ConfigImageEntity(
                key = it.key,
                url = it.url
            )
            list.add(entity)
            ElvaTroApi.cacheApi.configImageMap[it.key] = entity
        }
        ConfigApi.saveConfigImageEntity(list)
    }

    /**
     * Same steps as dataBaseInitARouter, applied to the collect config and configCollectMap.
     */
    private fun dataBaseInitCollect(it: File) {
        val gs = JsonUtil.loadJSONFromFile(it)
        val bean =
            JsonUtil.fromJson(gs, ConfigCollectBean::class.java)
        val list = arrayListOf<ConfigCollectEntity>()
        ElvaTroApi.cacheApi.configCollectMap.clear()
        bean?.record?.forEach {
            val entity = ConfigCollectEntity(
                key = it.key,
                value = it.value
            )
            list.add(entity)
            ElvaTroApi.cacheApi.configCollectMap[it.key] = entity
        }
        ConfigApi.saveConfigCollectEntity(list)
    }


    /**
     * Sends id and token through the main service. On success the response's authorization value
     * is stored through cacheApi.saveToken; the empty last block means a failure leaves the stored
     * token as it was.
     */
    fun updateToken(id: String, token: String) {
        request(
            { },
            { HttpApi().API_SERVICE_MAIN.updateToken(id, token) },
            {
                ElvaTroApi.cacheApi.saveToken(it.authorization)
            },
            {
            },
        )
    }

    /**
     * Builds a new HttpApi for the call, as updateToken does, rather than using ElvaTroApi.httpApi
     * like the config downloads.
     */
    fun getServiceTime() {
        request(
            { },
            { HttpApi().API_SERVICE_MAIN.getServiceTime() },
            {
                // Offset between the local clock and the server clock
                val diffTime = System.currentTimeMillis() - it.million_sec
                // Worked example: a local clock of 1,000,500 and a million_sec of 1,000,000 give
                // diffTime 500, so the local clock is 500 ahead; a negative value means it is
                // behind. Server time can then be estimated as the local time minus diffTime, in
                // the same units as million_sec. Each successful call overwrites the previous
                // offset.
                ElvaTroApi.cacheApi.diffTime = diffTime
            },
            {
            },
        )
    }


}
