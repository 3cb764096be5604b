/*
 * Handles the response to a verification-code request. DataParse.parse(result, false) yields a
 * JSON array, and the effecticeTime of its first element is broadcast as a VerifyCodeEntity on
 * ACTION_VERIFYCODE. A null parse or a read error sends the same action with only a "result"
 * failure message instead.
 */
package com.tordevia.xiangyangtravel.callBack;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tordevia.xiangyangtravel.common.DataParse;
import com.tordevia.xiangyangtravel.handler.AppCallback;
import com.tordevia.xiangyangtravel.model.VerifyCodeEntity;

import org.json.JSONArray;

public class VerifyCodeCallBack implements AppCallback<Object> {
    Context context;
    public VerifyCodeCallBack(Context context){
        this.context=context;
        
    }

    public void call(Object result){
        VerifyCodeEntity verifyCodeEntity = new VerifyCodeEntity();
        // A null or empty result sends no broadcast at all, so a listener waiting on
        // ACTION_VERIFYCODE receives nothing.
        if(result != null && !result.toString().equals("")) {
            //解析
            JSONArray data = (JSONArray) DataParse.parse(result,false);
            if (data != null) {
                try {
                    // Only the first element is read. An empty array throws, the catch prints it,
                    // and a failure broadcast is sent.
                    verifyCodeEntity.setEffecticeTime(data.getJSONObject(0).getInt("effecticeTime"));
                    Intent intent;
                    intent = new Intent();
                    intent.setAction("ACTION_VERIFYCODE");
                    Bundle bundle = new Bundle();
                    // The bundle key matches the action string; receivers look for this key first
                    // and otherwise read "result".
                    bundle.putSerializable("ACTION_VERIFYCODE", verifyCodeEntity);
                    intent.putExtras(bundle);
                    context.sendBroadcast(intent);
                }catch(Exception e){
                    e.printStackTrace();
                    Intent intent = new Intent();
                    intent.setAction("ACTION_VERIFYCODE");
                    Bundle bundle = new Bundle();
                    bundle.putString("result", "获取验证码失败");
                    intent.putExtras(bundle);
                    context.sendBroadcast(intent);
                }
            }else{
                // A null parse takes the same failure broadcast as the catch above, so receivers
                // see one failure shape.
                Intent intent;
                //直接广播
                intent = new Intent();
                intent.setAction("ACTION_VERIFYCODE");
                Bundle bundle = new Bundle();
                bundle.putString("result", "获取验证码失败");
                intent.putExtras(bundle);
                context.sendBroadcast(intent);
            }
        }
    }
}
