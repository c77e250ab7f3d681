/*
 * Picks the first address from an XLocate address response, returning null when there is nothing
 * to pick.
 */
package co.taltevio.ptvtruck.helpers;

import androidx.annotation.Nullable;

import co.taltevio.ptvtruck.models.xlocate.XLocateAddress;
import co.taltevio.ptvtruck.models.xlocate.XLocateAddressResponse;
import co.taltevio.ptvtruck.utils.CollectionUtils;

import java.util.List;

public class XLocateAddressHelper {
    private XLocateAddressHelper() {
    }

    @Nullable
    public static XLocateAddress getAddressFromResponse(@Nullable XLocateAddressResponse response) {
        if (response == null) {
            return null;
        }

        List<XLocateAddress> addressList = response.getAddressList();
        // Null or empty lists both end here, as judged by `CollectionUtils.isEmpty`, so `get(0)`
        // below never sees an empty list.
        if (CollectionUtils.isEmpty(addressList)) {
            return null;
        }

        // Only the first entry is used; any further matches in the list are ignored.
        return addressList.get(0);
    }
}
