// Stand-in for the TopOn/AnyThink ad SDK (com.anythink), an ad service that is not rebuilt here: which views of a self-rendered native ad take clicks.
package com.anythink.nativead.api;

public class ATNativePrepareInfo {
}
