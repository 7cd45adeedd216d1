package app.ui.widget;

import androidx.fragment.app.Fragment;

/**
 * Title and fragment are fixed at construction. The tag can be changed and is null unless it is
 * given.
 */
public class PagerItem {
    public final String title;
    public final Fragment fragment;
    public Object tag;

    /**
     * @param title    the title of this page.
     * @param fragment The fragment Object to display as a tab.
     */
    public PagerItem(String title, Fragment fragment) {
        this.title = title;
        this.fragment = fragment;
    }



    /**
     * see {@link #PagerItem(String, Fragment)} with tag
     *
     * @param tag This object can be used for custom purpose
     */
    public PagerItem(String title, Fragment fragment, Object tag) {
        this(title, fragment);

        // The tag is stored as given and nothing here reads it.
        this.tag = tag;
    }
}
