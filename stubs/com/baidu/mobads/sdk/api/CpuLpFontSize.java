// Stand-in for the Baidu Mobads SDK (com.baidu.mobads.sdk), an ad service that is not rebuilt here: the font size of the content pages.
package com.baidu.mobads.sdk.api;

public enum CpuLpFontSize {
    SMALL, REGULAR, LARGE, EXTRA_LARGE
}
