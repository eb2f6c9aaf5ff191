/*
 * Captures the MutableList<DetoxProfile> type so Gson can parse stored detox profiles.
 */
package com.app.flowlauncher

import com.app.flowlauncher.digitalDetox.DetoxProfile
import com.google.gson.reflect.TypeToken

class DetoxProfilesTypeToken : TypeToken<MutableList<DetoxProfile>>()
