package com.tordevia.xiangyangtravel.handler;

/**
 * Receives the result on the AppHandler's thread. AppHandler never calls it with null.
 */
public interface AppCallback<T> {
    /**
     * 将主线程数据传递给相应的界面
     * @param data 需要接受的数据
     */
    void call(T data);
}
