// Stand-in for the TopOn/AnyThink ad SDK (com.anythink), an ad service that is not rebuilt here: how a splash ad was closed.
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}
