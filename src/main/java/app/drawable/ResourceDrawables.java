/*
 * Loads a drawable by resource id, preferring AppCompatResources and falling back to ContextCompat
 * or ResourcesCompat when that path fails.
 */
package app.drawable;

import android.content.Context;
import android.content.res.Resources.NotFoundException;
import android.content.res.Resources.Theme;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

public final class ResourceDrawables {
    /**
     * Volatile and process-wide: once AppCompat classes are found missing, every later call skips
     * that path.
     */
    private static volatile boolean useCompatDrawable = true;

    private static Drawable loadDrawable(Context context, Context targetContext, int i, Theme theme) {
        try {
            if (useCompatDrawable) {
                return getAppCompatDrawable(targetContext, i, theme);
            }
        } catch (NoClassDefFoundError ignored) {
            // Falls through to ResourcesCompat below, with the target context's theme when none
            // was given.
            useCompatDrawable = false;
        } catch (IllegalStateException e) {
            // Rethrown when both contexts share a package; for another package the drawable is
            // loaded by ContextCompat, ignoring the theme.
            if (context.getPackageName().equals(targetContext.getPackageName())) {
                throw e;
            }
            return ContextCompat.getDrawable(targetContext, i);
        } catch (NotFoundException ignored) {
        }
        if (theme == null) {
            theme = targetContext.getTheme();
        }
        return getResourcesDrawable(targetContext, i, theme);
    }

    private static Drawable getResourcesDrawable(Context context, int i, Theme theme) {
        return ResourcesCompat.getDrawable(context.getResources(), i, theme);
    }

    private static Drawable getAppCompatDrawable(Context context, int i, Theme theme) {
        if (theme != null) {
            // Wrapping in a ContextThemeWrapper makes AppCompat resolve theme attributes against
            // the given theme.
            context = new ContextThemeWrapper(context, theme);
        }
        return AppCompatResources.getDrawable(context, i);
    }

    public static Drawable getDrawable(Context context, Context targetContext, int i) {
        return loadDrawable(context, targetContext, i, null);
    }

    /**
     * Both contexts are the same here, so an IllegalStateException from AppCompat is always
     * rethrown.
     */
    public static Drawable getDrawable(Context context, int i, Theme theme) {
        return loadDrawable(context, context, i, theme);
    }
}
