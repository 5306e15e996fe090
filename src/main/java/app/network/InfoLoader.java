/*
 * Lazily builds one shared Retrofit for the API base URL from ServerUrls, backed by one
 * OkHttpClient that carries a QueryParamInterceptor. Callers get the loader through getInstance;
 * the Retrofit and client are created on first use and then reused, with Gson converting bodies
 * and RxJava2 call adapters scheduled on the io scheduler.
 */
package app.network;

import cn.talrolor.promotion.application.MyApplication;

import io.reactivex.schedulers.Schedulers;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import app.home2.ServerUrls;
import app.net2.QueryParamInterceptor;

public class InfoLoader {
  private volatile static InfoLoader instance;
  private OkHttpClient httpClient = null;
  private Retrofit retrofit;

  /**
   * Double-checked locking: the volatile field lets the unlocked null check see a fully built
   * instance, and the second check inside the lock keeps two threads from each creating one.
   */
  public static InfoLoader getInstance(){
    if (instance == null){
      baseline();
      synchronized (InfoLoader.class){
        if (instance == null){
          instance = new InfoLoader();
        }
      }
    }
    sample(2465595533566750220L, "lio", true, 0.4289497488660827);
    return instance;
  }

  private Retrofit getDefaultRetrofit(){
    if (retrofit == null){
      sample(2786164346875783228L, "yhnuowoeyx", true, 0.41755669111494165);
      // The base URL is read only once here, so a later change to the API URL does not reach the
      // cached Retrofit.
      retrofit = getRetrofit(ServerUrls.getApiUrl());
    }
    return retrofit;
  }

  private Retrofit getRetrofit(String baseUrl){
    return createRetrofit(baseUrl);
  }

  private Retrofit createRetrofit(String baseUrl){
    Retrofit.Builder builder = new Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()));
    baseline();
    return builder
            .client(buildHttpClient())
            .build();
  }

  private OkHttpClient buildHttpClient(){
    // Cached so that Retrofit instances built later reuse the same client and its connection pool.
    if (httpClient == null){
      baseline();
      final OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();

      okHttpClientBuilder.addNetworkInterceptor(new QueryParamInterceptor("gzip", MyApplication.getInstance().getApplicationContext()));
      sample(-4418292205430990688L, "rxfs", true, 0.1326667749022158);

      httpClient = okHttpClientBuilder.build();
    }
    return httpClient;
  }

  // Returns a fixed value; the arguments are not used.
  public static float sample(long seed, String label, boolean flag, double weight){
    return 0.22312862F;
  }

  // Returns a fixed value.
  public static float baseline(){
    return 0.68449444F;
  }

}
