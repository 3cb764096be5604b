/*
 * Collects a user's suggestion and contact number and submits them through AdviceHandler. onCreate
 * binds the two input fields and the back image, and for a logged-in user it pre-fills the contact
 * field with the saved USER_NAME. send checks the input, Base64-encodes both texts and passes them
 * to setAdvice together with a device identifier string. AdviceCallBack, which holds both fields,
 * reports the outcome.
 */
package com.tordevia.xiangyangtravel.activity.setting;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.callBack.AdviceCallBack;
import com.tordevia.xiangyangtravel.handler.AdviceHandler;
import com.tordevia.xiangyangtravel.utils.AppUtil;
import com.tordevia.xiangyangtravel.utils.PreferencesUtils;
import com.tordevia.xiangyangtravel.utils.ToastUtils;
import com.tordevia.xiangyangtravel.view.AppCompatActivity;
import com.tordevia.xiangyangtravel.view.SystemBarTintManager;
import com.wbtech.ums.CommonUtil;
import com.wbtech.ums.DeviceInfo;

import java.io.UnsupportedEncodingException;

public class AdviceActivity extends AppCompatActivity {

    private AdviceHandler adviceHandler = new AdviceHandler();
    private EditText advice_et_contact;
    private Context context;
    private ImageView settting_advice_iv_iv;
    EditText advice_et_content;
    private int[] color_int=new int[]{
            R.color.theme_title_color1,
            R.color.theme_title_color2,
            R.color.theme_title_color3,
            R.color.theme_title_color4};

    private View.OnClickListener backListener=new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            finish();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.more_layout_advice);
        this.getWindow().setBackgroundDrawable(null);
        context = this;
        this.initSystemBar();
        settting_advice_iv_iv=(ImageView) findViewById(R.id.settting_advice_iv);
        settting_advice_iv_iv.setOnClickListener(backListener);
        advice_et_content = (EditText) findViewById(R.id.advice_et_content);
        advice_et_contact = (EditText) findViewById(R.id.advice_et_contact);

        if(PreferencesUtils.getBoolean(AppUtil.CONTEXT,"IS_LOGIN",false)){
            // A USER_NAME that is not 5 to 15 digits will later be rejected by the contact check
            // in send, so the user has to edit it.
            this.advice_et_contact.setText(PreferencesUtils.getString(AppUtil.CONTEXT,"USER_NAME"));
        }
    }

    /**
     * 初始化系统条
     */
    public void initSystemBar(){
        // Runs only above KITKAT, so API 19 itself keeps the default status bar, while later
        // levels get a translucent bar tinted black.
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT){
            Window win = getWindow();
            WindowManager.LayoutParams winParams = win.getAttributes();
            final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            winParams.flags |= bits;
            win.setAttributes(winParams);
            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintResource(R.color.black);
        }
    }


    public void send(View view) {
        // Checks run in order: non-empty suggestion, then non-empty contact, then contact format.
        // The first failure shows its own toast and nothing is sent.
        if (advice_et_content.getText().length() != 0) {
            // getBytes uses the platform default charset, and flag 0 is Base64.DEFAULT, which
            // wraps long output and ends lines with a newline.
            byte[] suggestion = advice_et_content.getText().toString().getBytes();
            String suggestion_64 = null;
            try {
                suggestion_64 = new String(Base64.encode(suggestion, 0), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            if (advice_et_contact.getText().length() != 0) {
                // matches requires the whole text to fit the pattern, so "12345" passes while
                // "1234" and "qq12345" fail; only digits are accepted.
                String reg = "[0-9]{5,15}";
                if (advice_et_contact.getText().toString().matches(reg)) {
                    byte[] contact = advice_et_contact.getText().toString().getBytes();
                    String contact_64 = null;
                    try {
                        contact_64 = new String(Base64.encode(contact, 0), "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    // The first element joins the preferred city number, the literal 2, the app
                    // version, the device IMEI and two zeros with underscores, giving
                    // cityNo_2_version_IMEI_0_0. The contact and the suggestion follow, both
                    // Base64 encoded.
                    adviceHandler.setAdvice(this, new AdviceCallBack(advice_et_content, advice_et_contact),
                            new String[]{AppUtil.getPreCityNo() + "_2_" + CommonUtil.getCurVersion(this) + "_" + DeviceInfo.getDeviceIMEI() + "_" + 0 + "_" + 0, contact_64, suggestion_64});
                    // This toast only says the request was handed off; success or failure is left
                    // to AdviceCallBack.
                    ToastUtils.show(context, "发送中……");

                } else
                    ToastUtils.show(context, "请输入正确的QQ号或手机号");
            } else
                ToastUtils.show(context, "联系方式不能为空");
        } else {
            ToastUtils.show(context, "意见不能为空");
        }
    }

}
