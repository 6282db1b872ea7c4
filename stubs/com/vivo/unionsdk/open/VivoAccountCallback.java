/* Stand-in for vivo's union SDK, which no registry serves. */
package com.vivo.unionsdk.open;

public interface VivoAccountCallback {
    void onVivoAccountLogin(String userName, String openId, String token);

    void onVivoAccountLogout(int code);

    void onVivoAccountLoginCancel();
}
