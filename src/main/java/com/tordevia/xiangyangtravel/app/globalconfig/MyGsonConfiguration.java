/*
 * Adjusts the Gson the framework builds: null fields are written instead of dropped, and maps with
 * non-string keys serialise as arrays of key-value pairs.
 */
package com.tordevia.xiangyangtravel.app.globalconfig;

import android.content.Context;

import com.google.gson.GsonBuilder;
import com.jess.arms.di.module.AppModule;

public class MyGsonConfiguration implements AppModule.GsonConfiguration {
    @Override
    public void configGson(Context context, GsonBuilder builder) {
        builder.serializeNulls()//支持序列化null的参数
                .enableComplexMapKeySerialization();//支持将序列化key为object的map,默认只能序列化key为string的map,复杂的map需要设置该方法
    }
}
