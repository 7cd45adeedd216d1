/*
 * Callback for list taps: by position, by position with a string value, or for the Etc entry,
 * which carries no position.
 */
package item.click;

public interface ItemClickListener {
    void onItemClickListener(int position);

    void onItemClickListener(int position,String value);

    void onEtcItemClickListener();
}
