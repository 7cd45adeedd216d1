/*
 * Screen callback that shows the address string passed to setAddress.
 */
package contract;

public interface AddressView {
    void setAddress(String addr);
}
