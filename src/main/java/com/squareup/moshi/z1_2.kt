/*
 * Adds a Kotlin extension that returns a Type's raw class through Moshi's Types.getRawType.
 */
@file:JvmName("z1_2")

package com.squareup.moshi

import java.lang.reflect.Type

fun Type.getRawType(): Class<*> = Types.getRawType(this)
