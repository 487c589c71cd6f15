package app.network;

import h.d.e.a0;
import h.d.e.c;
import h.d.e.c0.o;
import h.d.e.j_2;
import h.d.e.x;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    private static final String BASE_URL = "http://api-host.example/api/ApiFile/";

    public static Retrofit retrofit = null;
    public static j_2 gson;

    static {
        o exclusion = o.l;
        x longPolicy = x.DEFAULT;
        c namingPolicy = c.IDENTITY;
        HashMap instanceCreators = new HashMap<>();
        List<a0> factories = new ArrayList<>();
        List hierarchyFactories = new ArrayList<>();
        int size = factories.size();
        int capacity = hierarchyFactories.size() + size + 3;
        ArrayList allFactories = new ArrayList<>(capacity);
        allFactories.addAll(factories);
        Collections.reverse(allFactories);
        ArrayList reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
        Collections.reverse(reversedHierarchyFactories);
        allFactories.addAll(reversedHierarchyFactories);
        gson = new j_2(exclusion, namingPolicy, instanceCreators, false, false, false, true, false, true, false, longPolicy, null, 2, 2, factories, hierarchyFactories, allFactories);
    }

    public static Retrofit getRetrofit() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
        }
        return retrofit;
    }
}
