/*
 * Serves as the JSON serializer ARouter finds at "/core/json", handing every conversion to
 * JsonUtil; init does nothing, and a null serialization result is returned as an empty string.
 */
package com.elvatro.common.router.services

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.service.SerializationService
import com.elvatro.core.util.JsonUtil
import java.lang.reflect.Type

@Route(path = "/core/json")
class JsonServiceImpl : SerializationService {
    override fun init(context: Context?) {

    }

    override fun <T : Any?> json2Object(text: String?, clazz: Class<T>): T? {
        return JsonUtil.fromJson<T>(text, clazz)
    }

    override fun object2Json(instance: Any?): String? {
        return JsonUtil.toJson(instance) ?: ""
    }

    override fun <T : Any?> parseObject(input: String?, clazz: Type?): T? {
        return JsonUtil.fromJson<T>(input, clazz)
    }
}
