/*
 * Picks the navigator by country: KR, matched in any case, gives TmapNavigator and every other
 * code gives DefaultNavigator; a null code throws NullPointerException.
 */
package navigation;

public class NavigationFactory {

    public static NavigationExecutor createHelper(String countryCode) {
        if (countryCode.equalsIgnoreCase("KR")) {
            return new TmapNavigator();
        } else {
            return new DefaultNavigator();
        }
    }

}
