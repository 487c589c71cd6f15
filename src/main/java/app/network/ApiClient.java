package app.network;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    private static final String BASE_URL = "https://api-host.example/api/ApiFile/";

    /**
     * The server the app talks to: the system property api.base.url when set, BASE_URL otherwise.
     */
    public static String baseUrl() {
        return System.getProperty("api.base.url", BASE_URL);
    }

    public static Retrofit retrofit = null;
    public static Gson gson;

    static {
        gson = new GsonBuilder().setLenient().create();
    }

    public static Retrofit getRetrofit() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl())
                    // Answers reach the callbacks on the main thread, as the views they fill
                    // need; this is what Retrofit does by itself on a device.
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
        }
        return retrofit;
    }
}
