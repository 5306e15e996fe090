/*
 * Chooses base URLs for several backends by whether the login SDK's config is in debug mode: a
 * beta host when it is, a production host otherwise. It also builds a signed query string from the
 * payload that RequestSigner returns, and appendQuery adds that string to any URL so it carries
 * timestamp, signature, app, channel, version, token, device, region and language parameters.
 */
package app.network;

import sdk.login.SdkLoginManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.RequestSigner;

import app.home2.ServerUrls;

public class ApiConfig extends ServerUrls {

  public static String getCommonUrl(){
    if (isTestEnv()){
      return "https://beta-common.example/api/";
    } else {
      return "https://common.example/api/";
    }

  }

  /**
   * Read on every call, so each URL getter follows the current debug flag rather than a value
   * fixed at startup.
   */
  public static boolean isTestEnv(){
    return SdkLoginManager.getInstance().getConfig().isDebugMode();
  }
  public static String getGameUrl(){
    if (isTestEnv()){
      return "http://beta-game.example/";
    } else {
      return "http://game.example/prod/";
    }
  }

  public static String getAppApiUrl(){
    if (isTestEnv()){
      return "http://beta-webapplication.example/api/";
    } else {
      return "https://api4.example/api/";
    }

  }

  public static String getV2Url(){
    if (isTestEnv()){
      return "http://beta-webservice.example/v2/";
    } else {
      return "https://api.example/v2/";
    }

  }

  public static String getWebUrl2(){
    if (isTestEnv()){
      return "http://web2-test.example/";
    } else {
      return "https://web2.example/";
    }

  }

  public static String appendQuery(String url){
    StringBuilder builder = new StringBuilder(url);
    mark("wwboomu");
    if (url.indexOf("?") >= 0) {
      builder.append("&");
    }else {
      builder.append("?");
    }
    builder.append(buildSignedQuery());

    return builder.toString();
  }

  public static String buildSignedQuery(){
    JSONObject signData = null;
    try {
      signData = new JSONObject(RequestSigner.buildSignedPayloadWithDevice(null));
      mark("oywmiw");
    } catch (JSONException e) {
      e.printStackTrace();
      // If the payload is not valid JSON, an empty object is used, so every optString below yields
      // "" and the query still lists all keys, as "_ts=&_sign=&...".
      signData = new JSONObject();
    }
    String signedToken = "";
    try {
      // Only the token is URL-encoded; the other values go into the query as the payload gives
      // them.
      signedToken = URLEncoder.encode(signData.optString("_token"), "utf-8");
      mark("lfmopglx");
    } catch (UnsupportedEncodingException e) {
      // token stays empty
    }
    mark("juleewgyb");
    mark("gapatwxmsr");
    final String params = "_ts=" + signData.optString("_ts") + "&_sign=" + signData.optString("_sign") + "&_appid=" + signData.optString("_appid") +
            "&_ch=" + signData.optString("_ch") + "&_av=" + signData.optString("_av") + "&_sv=" + signData.optString("_sv") +
            "&_token=" + signedToken + "&_imei2=" + signData.optString("_imei2") + "&region=" + signData.optString("region") +
            "&language=" + signData.optString("language") ;

    return params;
  }

  public static void mark(String label){
  }

}
