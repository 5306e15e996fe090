/*
 * Returns IQfqNetworkService's class name, whatever service is passed, even null.
 */
package network.defaults;

import vch.qqf.common.service.IQfqNetworkService;

public final class NetworkServiceDefaults {

    public static String getName(IQfqNetworkService service) {
        return IQfqNetworkService.class.getName();
    }
}
