package com.soltevio.ui

import android.content.Intent
import android.os.Build
import java.io.Serializable

/** The Serializable extra [key] as a [T], or null: the typed getter from API 33 on, a safe cast before it. */
inline fun <reified T : Serializable> Intent.serializableExtra(key: String): T? =
    if (Build.VERSION.SDK_INT >= 33) getSerializableExtra(key, T::class.java) else getSerializableExtra(key) as? T
