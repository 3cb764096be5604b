/*
 * Lets an activity read a physical contactless card. init binds the activity and its default NFC
 * adapter. enableNfc or enableHomeNfc route every tag to that activity while it is in the
 * foreground. connectNfc or connectNfcSenile then take the tag from the activity's current intent,
 * check its ATQA and open an IsoDep link. The transmitCommand overloads send hex command APDUs
 * over that link and return hex responses, with the last four hex digits as the status word.
 * Problems are reported to the callback as numeric codes (1 no component, 2 NFC off, 3
 * interrupted, 6 unknown, 7 unsupported, 8 m1), while the methods return null, false or partial
 * results.
 */
package com.tordevia.xiangyangtravel.app.service.nfc;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.nfc.tech.NfcA;
import android.text.TextUtils;
import android.util.Log;

import com.tordevia.xiangyangtravel.app.utils.data.StringUtils;
import com.tordevia.xiangyangtravel.app.utils.log.LogUtils;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.nfc.ApduBean;

import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 描述：nfc句柄
 *
 */
public class NfcHandler {
    /**
     * Receives every failure; onDestroy nulls it, so no failing method may be called after that.
     */
    private NfcHandlerCallback mNfcHandlerCallback;
    private NfcAdapter mNfcAdapter;
    /**
     * Assigned only by the connect methods when the ATQA is accepted; until then each
     * transmitCommand reports code 1 and returns null.
     */
    private IsoDep mIsoDep;
    /**
     * Set by init; every dispatch, connect and read method uses it, so init has to come first.
     */
    private Activity mActivity;
    private Disposable mDisposable;


    public NfcHandler(NfcHandlerCallback mNfcHandlerCallbackcode) {
        this.mNfcHandlerCallback = mNfcHandlerCallbackcode;
    }


    /**
     * 执行自定义指令 单条
     * @param apduBean
     * @return
     */
    public ApduBean transmitCommand(ApduBean apduBean){
        // A missing link or a null command gives code 1 and a null result.
        if (mIsoDep == null || apduBean == null){
            mNfcHandlerCallback.onFail(1, "nfc component not found");
            return null;
        }

        // On IOException this bean is still returned with the fields not yet set, after code 3 is
        // reported.
        ApduBean result = new ApduBean();
        try {
            // Reopens the link if it has been closed since connect.
            if (!mIsoDep.isConnected()) {
                mIsoDep.connect();
            }
            LogUtils.getLogger().d("====>>capdu:"+apduBean.getCapdu());
            byte[] capdu = NfcUtils.hexStringToBytes(apduBean.getCapdu());
            byte[] rapduByte = mIsoDep.transceive(capdu);
            String rapdu = NfcUtils.bytesToHexString(rapduByte, rapduByte.length);
            LogUtils.getLogger().d("====>>rapdu:"+rapdu);
            result.setRapdu(rapdu);

            // A status word needs at least two bytes; for "6F1A9000" it is "9000".
            if (!TextUtils.isEmpty(rapdu) && rapdu.length() >= 4){
                result.setSw(getSW(rapdu));
            }
        } catch (IOException e) {
            e.printStackTrace();
            Log.i("nfc_dbg","uploadFile16>==========="+e.getMessage());
            Log.i("nfc_dbg","333333333333333333");
            mNfcHandlerCallback.onFail(3, "nfc connect interruption");
        }
        return result;
    }

    /**
     * 执行自定义指令 多条
     *
     * @param apduBeanList
     */
    public List<ApduBean> transmitCommand(List<ApduBean> apduBeanList) {
        if (mIsoDep == null || apduBeanList == null){
            mNfcHandlerCallback.onFail(1, "nfc component not found");
            return null;
        }

        List<ApduBean> result = new ArrayList<>();
        try {
            if (!mIsoDep.isConnected()) {
                mIsoDep.connect();
            }

            // Commands run in list order, and each input bean is filled in place and added to
            // result, so result holds the caller's own objects.
            for (ApduBean apduBean:apduBeanList){
                LogUtils.getLogger().d("====>>capdu:"+apduBean.getCapdu());
                byte[] capdu = NfcUtils.hexStringToBytes(apduBean.getCapdu());
                byte[] rapduByte = mIsoDep.transceive(capdu);
                String rapdu = NfcUtils.bytesToHexString(rapduByte, rapduByte.length);
                LogUtils.getLogger().d("====>>rapdu:"+rapdu);
                apduBean.setRapdu(rapdu);

                if (!TextUtils.isEmpty(rapdu) && rapdu.length() >= 4){
                    apduBean.setSw(getSW(rapdu));
                }
                result.add(apduBean);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Beans not yet answered are then appended with sw "8000". Beans sent before the
            // failure keep their real sw and appear once.
            for(ApduBean apduBean:apduBeanList.subList(result.size(), apduBeanList.size())){
                apduBean.setSw("8000");
                result.add(apduBean);
            }
            Log.i("nfc_dbg","22222222222222222");
            mNfcHandlerCallback.onFail(3, "nfc connect interruption");
        }

        return result;
    }


    /**
     * 获取sw
     * @param rapdu
     * @return
     */
    private String getSW(String rapdu){
        // Callers ensure at least four characters, so the substring stays in range.
        return rapdu.substring(rapdu.length() - 4,rapdu.length());
    }

    /**
     * Commands are read from the map's values and each response is stored under the command
     * itself, so {"k":"00A4"} becomes {"k":"00A4", "00A4":response}. The values are copied first
     * so the puts do not disturb the loop. An IOException discards partial results and returns
     * null.
     */
    public Map<String, String> transmitCommand(Map<String, String> commandMap) {
        if (mIsoDep == null || commandMap == null){
            mNfcHandlerCallback.onFail(1, "nfc component not found");
            return null;
        }
        try {
            if (!mIsoDep.isConnected()) {
                mIsoDep.connect();
            }
            for (String capdu:new ArrayList<>(commandMap.values())){
                LogUtils.getLogger().d("====>>capdu:"+capdu);
                byte[] capduByte = NfcUtils.hexStringToBytes(capdu);
                byte[] rapduByte = mIsoDep.transceive(capduByte);
                String rapdu = NfcUtils.bytesToHexString(rapduByte, rapduByte.length);
                LogUtils.getLogger().d("====>>rapdu:"+rapdu);
                commandMap.put(capdu,rapdu != null ? rapdu : "");
            }
            return commandMap;
        } catch (IOException e) {
            e.printStackTrace();
            Log.i("nfc_dbg","1111111111111111");
            mNfcHandlerCallback.onFail(3, "nfc connect interruption");
        }
        return null;
    }

    /**
     * 检查nfc
     *
     * @return
     */
    private boolean checkNfc() {
        // A device without NFC gets a null adapter from init (code 1); an adapter that is switched
        // off gives code 2.
        if (mNfcAdapter == null) {
            mNfcHandlerCallback.onFail(1, "nfc component not found");
            return false;
        }

        if (!mNfcAdapter.isEnabled()) {
            mNfcHandlerCallback.onFail(2, "nfc not open");
            return false;
        }

        return true;
    }
    /**
     * 检查nfc，未开启时不回调失败
     *
     * @return
     */
    private boolean checkHomeNfc() {
        // Same checks as checkNfc, except that NFC being off returns false without a callback.
        if (mNfcAdapter == null) {
            mNfcHandlerCallback.onFail(1, "nfc component not found");
            return false;
        }

        if (!mNfcAdapter.isEnabled()) {
            return false;
        }
        return true;
    }


    /**
     * Undoes enableNfc or enableHomeNfc for the stored activity; does nothing without an adapter.
     */
    public void disableNfc() {
        if (mNfcAdapter != null)
            mNfcAdapter.disableForegroundDispatch(mActivity);
    }

    /**
     * 激活nfc前台模式
     */
    public void enableNfc() {
        // The PendingIntent relaunches this activity's class (mutable, so the platform can add the
        // tag); null filters and tech lists send every tag to it while in the foreground.
        if (checkNfc()) {
            Intent intent = new Intent(mActivity, mActivity.getClass());
            PendingIntent pi = PendingIntent.getActivity(mActivity, 0, intent, PendingIntent.FLAG_MUTABLE);
            mNfcAdapter.enableForegroundDispatch(mActivity, pi, null, null);
        }
    }


    /**
     * 激活nfc前台模式
     */
    public void enableHomeNfc() {
        // Same dispatch as enableNfc; the only difference is the silent result when NFC is off.
        if (checkHomeNfc()) {
            Intent intent = new Intent(mActivity, mActivity.getClass());
            PendingIntent pi = PendingIntent.getActivity(mActivity, 0, intent, PendingIntent.FLAG_MUTABLE);
            mNfcAdapter.enableForegroundDispatch(mActivity, pi, null, null);
        }
    }

    /**
     * 获取卡片UID
     *
     * @return
     */
    public String readCardId() {
        // Reads the tag from whatever intent the activity currently holds; with no tag, code 6 is
        // reported and null is returned.
        Intent intent = mActivity.getIntent();
        Tag tag = intent.getParcelableExtra(android.nfc.NfcAdapter.EXTRA_TAG);
        if(tag != null){
            byte[] byteId = tag.getId();
            String id = NfcUtils.bytesToHexString(byteId, byteId.length);
            LogUtils.getLogger().d("====>>uid:"+id);
            return id;
        }else {
            mNfcHandlerCallback.onFail(6, "nfc error unknown");
        }
        return null;
    }

    /**
     * Drops the callback reference, so no failure can be reported after this.
     */
    public void onDestroy() {
        mNfcHandlerCallback = null;
        if (mDisposable != null && !mDisposable.isDisposed()) {
            if (!mDisposable.isDisposed()) {
                mDisposable = null;
            }
        }
    }

    /**
     * 初始化
     */
    public void init(Activity activity) {
        // getDefaultAdapter returns null on devices without NFC, which checkNfc later reports as
        // code 1.
        mActivity = activity;
        mNfcAdapter = NfcAdapter.getDefaultAdapter(mActivity);
    }


    /**
     * Same as connectNfc except that ATQA "0400" and "0200" report code 8 instead of 7. True is
     * also returned when the intent is not an NFC discovery or has no tag, so true does not mean
     * mIsoDep is set.
     */
    public boolean connectNfcSenile(){
        Intent intent = mActivity.getIntent();
        if (NfcAdapter.ACTION_NDEF_DISCOVERED.equals(intent.getAction())
                || NfcAdapter.ACTION_TECH_DISCOVERED.equals(intent.getAction())
                || NfcAdapter.ACTION_TAG_DISCOVERED.equals(intent.getAction())) {

            Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
            if (tag != null) {
                NfcA nfcA = NfcA.get(tag);
                if (nfcA == null) {
                    mNfcHandlerCallback.onFail(7, "no support");
                    return false;
                }
                byte[] atqa = nfcA.getAtqa();
                String atqaString = StringUtils.bytesToHexString(atqa);

                // Only this ATQA proceeds to IsoDep; any exception while connecting, including one
                // caused by IsoDep.get returning null, is reported as code 3.
                if ("0800".equals(atqaString)){
                    mIsoDep = IsoDep.get(tag);
                    try {
                        mIsoDep.connect();
                        return true;
                    } catch (Exception e) {
                        e.printStackTrace();
                        mNfcHandlerCallback.onFail(3, "nfc connect interruption");
                        return false;
                    }
                }else if("0400".equals(atqaString) || "0200".equals(atqaString)){
                    mNfcHandlerCallback.onFail(8, "m1 not support");
                    return false;
                }else {
                    mNfcHandlerCallback.onFail(7, "no support");
                    return false;
                }
            }else {
                return true;
            }
        }
        return true;
    }

    /**
     * 连接nfc
     */
    public boolean connectNfc() {
        // Returns true without connecting when the intent is not an NFC discovery or has no tag;
        // every ATQA other than "0800" is reported as code 7.
        Intent intent = mActivity.getIntent();
        if (NfcAdapter.ACTION_NDEF_DISCOVERED.equals(intent.getAction())
                || NfcAdapter.ACTION_TECH_DISCOVERED.equals(intent.getAction())
                || NfcAdapter.ACTION_TAG_DISCOVERED.equals(intent.getAction())) {

            Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
            if (tag != null) {
                NfcA nfcA = NfcA.get(tag);
                if (nfcA == null) {
                    mNfcHandlerCallback.onFail(7, "no support");
                    return false;
                }
                byte[] atqa = nfcA.getAtqa();
                String atqaString = StringUtils.bytesToHexString(atqa);

                if ("0800".equals(atqaString)){
                    mIsoDep = IsoDep.get(tag);
                    try {
                        mIsoDep.connect();
                        return true;
                    } catch (Exception e) {
                        e.printStackTrace();
                        mNfcHandlerCallback.onFail(3, "nfc connect interruption");
                        return false;
                    }
                }else {
                    mNfcHandlerCallback.onFail(7, "no support");
                    return false;
                }

            }else {
                return true;
            }
        }
        return true;
    }


    /**
     * 关闭nfc连接
     */
    public void closeConnectNfc() {
        // Closes only an open link and keeps the reference; a close error is reported as code 6.
        if (mIsoDep != null && mIsoDep.isConnected()) {
            try {
                mIsoDep.close();
            } catch (IOException e) {
                e.printStackTrace();
                mNfcHandlerCallback.onFail(6, "nfc error unknown");
            }
        }
    }

}
