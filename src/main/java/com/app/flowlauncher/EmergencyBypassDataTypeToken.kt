/*
 * Supplies the EmergencyBypassData type to Gson when parsing stored bypass data.
 */
package com.app.flowlauncher

import com.app.flowlauncher.digitalDetox.EmergencyBypassData
import com.google.gson.reflect.TypeToken

class EmergencyBypassDataTypeToken : TypeToken<EmergencyBypassData>()
