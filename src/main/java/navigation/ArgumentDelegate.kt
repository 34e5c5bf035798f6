/*
 * Builds a lazy property reader: the first getValue reads the bundle under the property's name
 * (for a property userId, the key "userId") and caches the value, so later reads skip the bundle.
 */
package navigation

import android.os.Bundle
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A read-only property read from a bundle (a fragment's arguments) under the property's name,
 * when it is first read. A missing bundle or value throws.
 */
fun <T, V> argumentDelegate(bundleOf: (T) -> Bundle?): ReadOnlyProperty<T, V> =
    object : ReadOnlyProperty<T, V> {
        private var value: Any? = null
        private var read = false

        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        override fun getValue(thisRef: T, property: KProperty<*>): V {
            if (!read) {
                val bundle = bundleOf(thisRef)
                    ?: throw IllegalStateException("No arguments to read \"${property.name}\" from")
                if (!bundle.containsKey(property.name)) {
                    throw IllegalStateException("No argument \"${property.name}\"")
                }
                value = bundle.get(property.name)
                // The read flag, not value, marks the cache, so a stored null is also read only
                // once.
                read = true
            }
            return value as V
        }
    }
