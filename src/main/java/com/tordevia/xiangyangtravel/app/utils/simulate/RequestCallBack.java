/*
 * Callback pair that receives either a raw list of results or an exception.
 */
package com.tordevia.xiangyangtravel.app.utils.simulate;

import java.util.List;

public interface RequestCallBack {

    void success(List data);

    void fail(Exception e);

}
