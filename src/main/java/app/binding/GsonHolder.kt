/*
 * Builds one shared Gson when the companion is first used and exposes it through both the instance
 * and a companion-level gson property. Every caller that reaches either path gets the same object,
 * so the settings applied in init hold for all serialization in the app.
 */
package app.binding

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.InstanceCreator
import com.google.gson.LongSerializationPolicy
import com.google.gson.ReflectionAccessFilter
import com.google.gson.ToNumberPolicy
import com.google.gson.TypeAdapterFactory
import com.google.gson.internal.Excluder
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedList

/**
 * Singleton holder for a pre-configured [Gson] instance.
 */
class GsonHolder {
    val gson: Gson

    companion object {
        /** Thread-safe singleton holder. */
        val instance: GsonHolder = GsonInstanceHolder.instance

        /** The shared instance's [Gson], for callers that write GsonHolder.gson. */
        val gson: Gson get() = instance.gson

        private object GsonInstanceHolder {
            /**
             * Created when the holder object is initialized, which the JVM does once under its
             * class-initialization lock.
             */
            val instance = GsonHolder()
        }
    }

    init {
        val excluder = Excluder.DEFAULT
        val longSerializationPolicy = LongSerializationPolicy.DEFAULT
        val fieldNamingPolicy = FieldNamingPolicy.IDENTITY
        val instanceCreators = HashMap<Type, InstanceCreator<*>>()
        val serializeNullsEnabled = true
        val serializationExclusionStrategies = ArrayList<TypeAdapterFactory>()
        val deserializationExclusionStrategies = ArrayList<TypeAdapterFactory>()
        val toNumberStrategy = ToNumberPolicy.LAZILY_PARSED_NUMBER
        val reflectionFilters = LinkedList<ReflectionAccessFilter>()

        val size = serializationExclusionStrategies.size +
                deserializationExclusionStrategies.size + 3
        val strategyList = ArrayList<TypeAdapterFactory>(size)
        strategyList.addAll(serializationExclusionStrategies)
        strategyList.reverse()
        val serExclusions = ArrayList(deserializationExclusionStrategies)
        serExclusions.reverse()
        strategyList.addAll(serExclusions)

        // Field names are written as declared, and nulls are written as JSON null instead of being
        // dropped. Numbers read into Object or Number targets become LazilyParsedNumber. For
        // example, 5 in an untyped map stays a lazily parsed number rather than becoming the
        // Double 5.0.
        gson = GsonBuilder()
            .setFieldNamingPolicy(fieldNamingPolicy)
            .setLongSerializationPolicy(longSerializationPolicy)
            .serializeNulls()
            .setObjectToNumberStrategy(toNumberStrategy)
            .setNumberToNumberStrategy(toNumberStrategy)
            .create()
    }
}
