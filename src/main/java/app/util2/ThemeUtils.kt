/*
 * Resolves theme attributes to raw values or drawables, and looks up drawable ids by name. All
 * attribute lookups reuse one TypedValue held in cachedValue, and attributes that point at other
 * attributes are followed recursively until a concrete value appears.
 */
package app.util2

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.appcompat.content.res.AppCompatResources

object ThemeUtils {

    /**
     * Shared scratch object, overwritten by every resolve call.
     */
    var cachedValue: TypedValue? = null

    fun resolveThemeAttr(context: Context, attrRes: Int): Int {
        return resolveThemeValue(context.theme, attrRes)
    }

    fun resolveThemeValue(theme: Resources.Theme, attrRes: Int): Int {
        val value = cachedValue ?: TypedValue().also { cachedValue = it }
        // If the attribute does not resolve, the result is 0, which cannot be told apart from a
        // real 0 value.
        return if (theme.resolveAttribute(attrRes, value, true)) {
            // value.data is read before the recursive call overwrites the shared TypedValue.
            if (value.type == TypedValue.TYPE_ATTRIBUTE) resolveThemeValue(theme, value.data)
            else value.data
        } else {
            0
        }
    }

    fun getThemeDrawable(context: Context, attrRes: Int): Drawable? {
        return resolveThemeDrawable(context, context.theme, attrRes)
    }

    fun resolveThemeDrawable(context: Context?, theme: Resources.Theme, attr: Int): Drawable? {
        var drawableRes: Drawable? = null

        // An attribute of 0 returns null without any lookup.
        if (attr != 0) {
            val value = cachedValue ?: TypedValue().also { cachedValue = it }
            if (theme.resolveAttribute(attr, value, true)) {
                // Color values become a ColorDrawable directly, without a resource lookup.
                if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                    return ColorDrawable(value.data)
                } else if (value.type == TypedValue.TYPE_ATTRIBUTE) {
                    return resolveThemeDrawable(context, theme, value.data)
                } else if (value.resourceId != 0) {
                    try {
                        // A null context throws here, and the catch below swallows it along with
                        // any load error, so the result stays null.
                        drawableRes = AppCompatResources.getDrawable(context!!, value.resourceId)
                    } catch (e: Exception) {
                    }

                }
            }
        }

        return drawableRes
    }

    fun getDrawableId(context: Context, name: String): Int {
        val resources = context.resources
        // getIdentifier returns 0 when no drawable has this name.
        return resources.getIdentifier(name, "drawable", context.packageName)
    }

    fun getDrawableIdForCode(context: Context, code: String, suffix: String): Int {
        // For example, code "AB" with suffix "_ic" tries "ab_ic" first, then "a1_ic".
        var resourceId = getDrawableId(context, code.lowercase() + suffix)
        if (resourceId > 0) {
            return resourceId
        }

        // An empty code throws here if the first lookup fails.
        resourceId = getDrawableId(context, code[0].toString().lowercase() + "1" + suffix)

        return resourceId
    }
}
