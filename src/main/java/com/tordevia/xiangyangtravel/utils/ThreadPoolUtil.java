/*
 * Hands out one lazily created fixed pool of five worker threads; the first call creates it, and
 * every caller after that shares it.
 */
package com.tordevia.xiangyangtravel.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadPoolUtil {

    private static final int THREAD_POOL_SIZE = 5;
    private static ExecutorService service = null;

    public static ExecutorService getThreadPool() {

        if (service == null) {
            service = Executors.newFixedThreadPool(THREAD_POOL_SIZE);
        }

        return service;
    }
}
