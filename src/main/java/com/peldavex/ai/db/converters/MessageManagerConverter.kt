/*
 * Turns MessageManager values into JSON strings for a Room column and back. Writing goes through
 * the shared GsonFactory Gson, while reading goes through a lazily built Gson whose registered
 * deserializer reads the "type" field and hands the same JSON to the matching subclass.
 */
package com.peldavex.ai.db.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.hjq.gson.factory.GsonFactory
import java.lang.reflect.Type

/**
 * MessageManager 转换器（使用密封类）
 */
class MessageManagerConverter {
    
    /**
     * Built once on first read, then reused for every later conversion.
     */
    private val gson: Gson by lazy {
        GsonFactory.newGsonBuilder()
            .registerTypeAdapter(MessageManager::class.java, object : JsonDeserializer<MessageManager> {
                override fun deserialize(
                    json: JsonElement,
                    typeOfT: Type,
                    context: JsonDeserializationContext
                ): MessageManager? {
                    val jsonObject = json.asJsonObject
                    try {
                        // A missing "type" makes get return null, so asString throws and the catch
                        // below yields null.
                        val type = jsonObject.get("type").asString
                        // 根据 type 字段选择具体子类，未知类型按语音和文本消息处理
                        return when (type) {
                            "text" -> context.deserialize(json, MessageManager.TextManager::class.java)
                            "image" -> context.deserialize(json, MessageManager.ImageManager::class.java)
                            "voice" -> context.deserialize(json, MessageManager.VoiceManager::class.java)
                            "imageAndText" -> context.deserialize(json, MessageManager.ImageAndTextManager::class.java)
                            "audioAndText" -> context.deserialize(json, MessageManager.AudioAndTextManager::class.java)
                            else -> context.deserialize(json, MessageManager.AudioAndTextManager::class.java)
                        }
                    } catch (e: Exception) {
                        // A bad "type" or a failed subclass parse gives a null message instead of
                        // an exception; a non-object JSON value still throws from the asJsonObject
                        // call above.
                        return null
                    }
                }
            })
            .create()
    }
    
    @TypeConverter
    fun fromMessageManager(manager: MessageManager?): String? {
        return manager?.let { 
            GsonFactory.getSingletonGson().toJson(it)
        }
    }
    
    @TypeConverter
    fun toMessageManager(json: String?): MessageManager? {
        // Null stays null; asking for MessageManager is what routes parsing through the
        // deserializer above.
        return json?.let { gson.fromJson(it, MessageManager::class.java) }
    }
}
