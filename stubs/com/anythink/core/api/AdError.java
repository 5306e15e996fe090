// Stand-in for the TopOn/AnyThink ad SDK (com.anythink), an ad service that is not rebuilt here: a load or play error (the placeholder ads never fail).
package com.anythink.core.api;

public class AdError {

    private final String code;
    private final String desc;

    public AdError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getFullErrorInfo() {
        return "code:" + code + ",desc:" + desc;
    }
}
