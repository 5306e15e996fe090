// Stand-in for the TopOn/AnyThink ad SDK (com.anythink), an ad service that is not rebuilt here: the download confirmation that a network asks for.
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
