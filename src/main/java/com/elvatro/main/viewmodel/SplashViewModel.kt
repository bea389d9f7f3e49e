/*
 * Downloads five remote JSON configuration sets (routes, API entries, collect entries, texts and
 * image URLs) and loads each into its in-memory map in ElvaTroApi.cacheApi and into storage
 * through ConfigApi. Each init method gives requestFile a block that downloads a file into the
 * app's external "config" directory. On success, the matching dataBaseInit helper parses that
 * file. On failure, the same parsing runs on a bundled asset of the same name, but only while the
 * stored table is still empty. Only the router flow reports back, through routerMapLiveData, and
 * updateToken saves credentials and then signals through clearOldUserLiveData.
 */
package com.elvatro.main.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.quick.qt.commonsdk.QtConfigure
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
import com.elvatro.common.net.utils.PlatformUtil
import com.elvatro.core.base.BaseApp
import com.elvatro.core.base.BaseViewModel
import com.elvatro.core.ext.requestFile
import com.elvatro.core.ext.request
import com.elvatro.core.util.JsonUtil
import com.elvatro.main.net.HttpApi
import java.io.File

// 启动页的业务逻辑处理
class SplashViewModel : BaseViewModel() {
    /**
     * Receives the result of ElvaTroApi.cacheApi.getConfigRouterAll() after the router entries are
     * rebuilt from the download or from the asset. It is never emitted when the fallback finds
     * stored rows and returns early.
     */
    val routerMapLiveData = MutableLiveData<Map<String, String>>()
    /**
     * Set to true through postValue only after updateToken succeeds and both the token and the
     * user id are saved. Nothing in this class ever sets it to false.
     */
    val clearOldUserLiveData = MutableLiveData<Boolean>()

    /**
     * 读取本地json文件路由至本地数据库（当没网/后台配置服务器不可用时读取内嵌的文件）
     * 并做内存缓存
     */
    fun initConfigARouterToDB() {
        // Called before the download is started, so it runs whether the request later succeeds or
        // fails.
        ElvaTroApi.cacheApi.initRouter()
        requestFile(
            {},
            {
                val url = "https://appconfig.store.example/app_v3/android/configARouterAA.json"
                val path = "${BaseApp.appContext.getExternalFilesDir("config")}${File.separator}configARouterAA.json"
                // The File written at this path is what the success lambda receives and passes to
                // dataBaseInitARouter.
                ElvaTroApi.httpApi.API_SERVICE_CONFIG.downloadConfig(url, path)
            }, { file ->
                dataBaseInitARouter(file)
                // Assigned with .value rather than postValue, so this callback has to run on the
                // main thread, as LiveData requires for setValue.
                routerMapLiveData.value = ElvaTroApi.cacheApi.getConfigRouterAll()
            }, { e ->
                val findConfigRouterEntityAll = ConfigApi.findConfigRouterEntityAll()
                // Any stored row skips the asset, so a table saved by an earlier successful
                // download survives an offline start. In that case the in-memory map and
                // routerMapLiveData are left as they were.
                if (findConfigRouterEntityAll.isNullOrEmpty().not()) {
                    // 数据库不为空，就不用再初始化了
                    return@requestFile
                }
                // Repeats the parsing in dataBaseInitARouter but reads the bundled asset. If
                // fromJson returns null, the map is still cleared and an empty list is saved.
                val bean = JsonUtil.fromJson(
                    JsonUtil.loadJSONFromAssets(BaseApp.appContext, "configARouterAA.json"),
                    ConfigRouterBean::class.java
                )
                val list = arrayListOf<ConfigRouterEntity>()
                // Cleared first so the map holds only keys from this file. With duplicate keys,
                // for example two records keyed "home", the list keeps both rows but the map keeps
                // only the later one.
                ElvaTroApi.cacheApi.getConfigRouterMap().clear()
                bean?.record?.forEach {
                    val configRouterEntity = ConfigRouterEntity(it.key, it.path)
                    list.add(configRouterEntity)
                    ElvaTroApi.cacheApi.getConfigRouterMap()[it.key] = configRouterEntity  // 都同时往内存里也放一份
                }
                ConfigApi.saveConfigRouterEntity(list)
                // 初始化路由表
                routerMapLiveData.value = ElvaTroApi.cacheApi.getConfigRouterAll()
            }
        )
    }

    /**
     * 读取本地json文件接口配置至本地数据库（当没网/后台配置服务器不可用时读取内嵌的文件）
     * 通过网络请求下载配置并缓存到本地数据库
     * 并做内存缓存
     */
    fun initConfigApiToDB() {
        requestFile(
            {},
            {
                val url = "https://appconfig.store.example/app_v3/android/configAPI.json"
                val path = "${BaseApp.appContext.getExternalFilesDir("config")}${File.separator}configApi.json"
                ElvaTroApi.httpApi.API_SERVICE_CONFIG.downloadConfig(url, path)
            }, { file ->
                dataBaseInitApi(file)
            }, { e ->
                val findConfigApiEntityAll = ConfigApi.findConfigApiEntityAll()
                // As in the router fallback, existing rows take priority over the asset. No
                // LiveData is emitted on any path of this method.
                if (findConfigApiEntityAll.isNullOrEmpty().not()) {
                    // 数据库不为空，就不用再初始化了
                    return@requestFile
                }
                val bean = JsonUtil.fromJson(
                    JsonUtil.loadJSONFromAssets(BaseApp.appContext, "configApi.json"),
                    ConfigApiBean::class.java
                )
                val list = arrayListOf<ConfigApiEntity>()
                ElvaTroApi.cacheApi.getConfigApiMap().clear()
                bean?.record?.forEach {
                    // All five record fields are copied into the entity as parsed, with no
                    // defaults filled in here.
                    val configApiEntity = ConfigApiEntity(it.key, it.author, it.path, it.cache, it.encryption)
                    list.add(configApiEntity)
                    ElvaTroApi.cacheApi.getConfigApiMap()[it.key] = configApiEntity  // 都同时往内存里也放一份
                }
                ConfigApi.saveConfigApiEntity(list)
            }
        )
    }

    /**
     * 读取本地json文件UMeng方法配置至本地数据库（当没网/后台配置服务器不可用时读取内嵌的文件）
     * 通过网络请求下载配置并缓存到本地数据库
     * 并做内存缓存
     */
    fun initConfigCollectToDB() {
        requestFile(
            {},
            {
                val url = "https://appconfig.store.example/app_v3/android/configCollect.json"
                val path = "${BaseApp.appContext.getExternalFilesDir("config")}${File.separator}configCollect.json"
                ElvaTroApi.httpApi.API_SERVICE_CONFIG.downloadConfig(url, path)
            }, { file ->
                dataBaseInitCollect(file)
            }, { e ->
                val findConfigApiEntityAll = ConfigApi.findConfigCollectEntityAll()
                // The local name refers to the API table, but the check reads the collect table.
                // An empty or null result lets the asset load proceed.
                if (findConfigApiEntityAll.isNullOrEmpty().not()) {
                    // 数据库不为空，就不用再初始化了
                    return@requestFile
                }
                val bean = JsonUtil.fromJson(
                    JsonUtil.loadJSONFromAssets(BaseApp.appContext, "configCollect.json"),
                    ConfigCollectBean::class.java
                )
                val list = arrayListOf<ConfigCollectEntity>()
                ElvaTroApi.cacheApi.getConfigCollectMap().clear()
                // Collect and text beans expose records through getRecord, getKey and getValue
                // rather than properties, but the clear, fill and save order is the same as for
                // routes.
                bean?.getRecord()?.forEach {
                    val configApiEntity = ConfigCollectEntity(it.getKey(), it.getValue())
                    list.add(configApiEntity)
                    ElvaTroApi.cacheApi.getConfigCollectMap()[it.getKey()] = configApiEntity  // 都同时往内存里也放一份
                }
                ConfigApi.saveConfigCollectEntity(list)
            }
        )
    }

    /**
     * 读取本地json文件文案配置至本地数据库（当没网/后台配置服务器不可用时读取内嵌的文件）
     * 通过网络请求下载配置并缓存到本地数据库
     * 并做内存缓存
     */
    fun initConfigTextToDB() {
        requestFile(
            {},
            {
                val url = "https://appconfig.store.example/app_v3/android/configText.json"
                val path = "${BaseApp.appContext.getExternalFilesDir("config")}${File.separator}configText.json"
                ElvaTroApi.httpApi.API_SERVICE_CONFIG.downloadConfig(url, path)
            }, { file ->
                dataBaseInitText(file)
            }, { e ->
                val findConfigApiEntityAll = ConfigApi.findConfigTextEntityAll()
                // A non-empty text table skips the asset, so texts from an earlier download stay
                // in storage. The in-memory text map is not refilled on this path.
                if (findConfigApiEntityAll.isNullOrEmpty().not()) {
                    // 数据库不为空，就不用再初始化了
                    return@requestFile
                }
                val bean = JsonUtil.fromJson(
                    JsonUtil.loadJSONFromAssets(BaseApp.appContext, "configText.json"),
                    ConfigTextBean::class.java
                )
                val list = arrayListOf<ConfigTextEntity>()
                ElvaTroApi.cacheApi.getConfigTextMap().clear()
                bean?.getRecord()?.forEach {
                    val configApiEntity = ConfigTextEntity(it.getKey(), it.getValue())
                    list.add(configApiEntity)
                    ElvaTroApi.cacheApi.getConfigTextMap()[it.getKey()] = configApiEntity  // 都同时往内存里也放一份
                }
                ConfigApi.saveConfigTextEntity(list)
            }
        )
    }

    /**
     * 读取本地json文件图片url配置至本地数据库（当没网/后台配置服务器不可用时读取内嵌的文件）
     * 通过网络请求下载配置并缓存到本地数据库
     * 并做内存缓存
     */
    fun initConfigImageToDB() {
        requestFile(
            {},
            {
                val url = "https://appconfig.store.example/app_v3/android/configImage.json"
                val path = "${BaseApp.appContext.getExternalFilesDir("config")}${File.separator}configImage.json"
                ElvaTroApi.httpApi.API_SERVICE_CONFIG.downloadConfig(url, path)
            }, { file ->
                dataBaseInitImage(file)
            }, { e ->
                val findConfigApiEntityAll = ConfigApi.findConfigImageEntityAll()
                // Same guard for images: the bundled configImage.json is read only when no image
                // rows are stored.
                if (findConfigApiEntityAll.isNullOrEmpty().not()) {
                    // 数据库不为空，就不用再初始化了
                    return@requestFile
                }
                val bean = JsonUtil.fromJson(
                    JsonUtil.loadJSONFromAssets(BaseApp.appContext, "configImage.json"),
                    ConfigImageBean::class.java
                )
                val list = arrayListOf<ConfigImageEntity>()
                ElvaTroApi.cacheApi.getConfigImageMap().clear()
                bean?.record?.forEach {
                    val configApiEntity = ConfigImageEntity(it.key, it.url)
                    list.add(configApiEntity)
                    ElvaTroApi.cacheApi.getConfigImageMap()[it.key] = configApiEntity  // 都同时往内存里也放一份
                }
                ConfigApi.saveConfigImageEntity(list)
            }
        )
    }

    /**
     * Rebuilds both stores from the downloaded file. The router map is cleared and refilled entry
     * by entry, and the same entities are then handed to saveConfigRouterEntity as one list. A
     * null parse result leaves the map empty and saves an empty list.
     */
    private fun dataBaseInitARouter(file: File) {
        val bean = JsonUtil.fromJson(JsonUtil.loadJSONFromFile(file), ConfigRouterBean::class.java)
        val list = arrayListOf<ConfigRouterEntity>()
        ElvaTroApi.cacheApi.getConfigRouterMap().clear()
        bean?.record?.forEach {
            val configRouterEntity = ConfigRouterEntity(it.key, it.path)
            list.add(configRouterEntity)
            ElvaTroApi.cacheApi.getConfigRouterMap()[it.key] = configRouterEntity  // 都同时往内存里也放一份
        }
        ConfigApi.saveConfigRouterEntity(list)
    }

    /**
     * Same clear, fill and save sequence as for routes. Each entity keeps key, author, path, cache
     * and encryption from its record.
     */
    private fun dataBaseInitApi(file: File) {
        val bean = JsonUtil.fromJson(JsonUtil.loadJSONFromFile(file), ConfigApiBean::class.java)
        val list = arrayListOf<ConfigApiEntity>()
        ElvaTroApi.cacheApi.getConfigApiMap().clear()
        bean?.record?.forEach {
            val configApiEntity = ConfigApiEntity(it.key, it.author, it.path, it.cache, it.encryption)
            list.add(configApiEntity)
            ElvaTroApi.cacheApi.getConfigApiMap()[it.key] = configApiEntity  // 都同时往内存里也放一份
        }
        ConfigApi.saveConfigApiEntity(list)
    }

    /**
     * Text entries are key/value pairs. A later duplicate key overwrites the earlier one in the
     * map, but both rows are saved.
     */
    private fun dataBaseInitText(file: File) {
        val bean = JsonUtil.fromJson(JsonUtil.loadJSONFromFile(file), ConfigTextBean::class.java)
        val list = arrayListOf<ConfigTextEntity>()
        ElvaTroApi.cacheApi.getConfigTextMap().clear()
        bean?.getRecord()?.forEach {
            val configTextEntity = ConfigTextEntity(it.getKey(), it.getValue())
            list.add(configTextEntity)
            ElvaTroApi.cacheApi.getConfigTextMap()[it.getKey()] = configTextEntity  // 都同时往内存里也放一份
        }
        ConfigApi.saveConfigTextEntity(list)
    }

    /**
     * Image entries map each key to its url in both the memory map and the saved list.
     */
    private fun dataBaseInitImage(file: File) {
        val bean = JsonUtil.fromJson(JsonUtil.loadJSONFromFile(file), ConfigImageBean::class.java)
        val list = arrayListOf<ConfigImageEntity>()
        ElvaTroApi.cacheApi.getConfigImageMap().clear()
        bean?.record?.forEach {
            val configImageEntity = ConfigImageEntity(it.key, it.url)
            list.add(configImageEntity)
            ElvaTroApi.cacheApi.getConfigImageMap()[it.key] = configImageEntity  // 都同时往内存里也放一份
        }
        ConfigApi.saveConfigImageEntity(list)
    }

    /**
     * Collect entries are key/value pairs loaded the same way, and the memory map is emptied
     * before the new entries are added.
     */
    private fun dataBaseInitCollect(file: File) {
        val bean = JsonUtil.fromJson(JsonUtil.loadJSONFromFile(file), ConfigCollectBean::class.java)
        val list = arrayListOf<ConfigCollectEntity>()
        ElvaTroApi.cacheApi.getConfigCollectMap().clear()
        bean?.getRecord()?.forEach {
            val configCollectEntity = ConfigCollectEntity(it.getKey(), it.getValue())
            list.add(configCollectEntity)
            ElvaTroApi.cacheApi.getConfigCollectMap()[it.getKey()] = configCollectEntity  // 都同时往内存里也放一份
        }
        ConfigApi.saveConfigCollectEntity(list)
    }

    /**
     * Calls the main service's updateToken. On success it saves it.authorization as the token,
     * then the given id, and only then posts true. The failure lambda is empty, so a failed call
     * leaves the stored token and id unchanged and emits nothing.
     */
    fun updateToken(id: String, token: String) {
        request({}, { HttpApi().API_SERVICE_MAIN.updateToken(id, token) }, {
            ElvaTroApi.cacheApi.saveToken(it.authorization)
            ElvaTroApi.cacheApi.saveUserId(id)
            clearOldUserLiveData.postValue(true)
        }, {})
    }

    /**
     * Passes PlatformUtil.QTActionColllectKey and fixed arguments to QtConfigure.init. It uses
     * none of the downloaded configuration, so it can be called in any order relative to the init
     * methods.
     */
    fun initUMengActionCollect(applicationContext: Context) {
        QtConfigure.init(applicationContext, PlatformUtil.QTActionColllectKey, "unknown", 1, "")
    }
}
