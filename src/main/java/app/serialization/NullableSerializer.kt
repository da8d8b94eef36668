package app.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.NullableSerializer

/**
 * Wraps the serializer in a nullable one unless its descriptor is already nullable.
 */
@Suppress("UNCHECKED_CAST")
public fun <T : Any> KSerializer<T>.getNullable(): KSerializer<T?> =
    if (!descriptor.isNullable) NullableSerializer(this) else this as KSerializer<T?>
