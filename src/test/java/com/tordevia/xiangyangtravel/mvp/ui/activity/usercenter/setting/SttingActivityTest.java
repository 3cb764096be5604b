/*
 * Covers the settings screen and the screens it leads to under Robolectric: logging out, the login
 * password, cancelling the account, clearing the cache and moving an older account's balance. Most
 * tests sign up a new user through settings(); the balance case instead uses
 * UserCentreSupport.login. Any confirm prompt is answered by confirmDialog, and each test checks
 * the resulting screen, the cleared user or the deleted file.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.widget.EditText;
import android.widget.TextView;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.User;
import com.tordevia.xiangyangtravel.mvp.ui.activity.login.AccountSupport;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SttingActivityTest {

    @BeforeClass
    public static void startBackend() {
        AccountSupport.startBackend();
    }

    /**
     * Signs up a new user and stores it in user[0], so callers that need its phone can read it;
     * others pass a throwaway array.
     */
    private static SttingActivity settings(User[] user) {
        user[0] = AccountSupport.signUp(RuntimeEnvironment.getApplication(), null);
        return Robolectric.buildActivity(SttingActivity.class).setup().get();
    }

    /** Confirms the prompt once it shows and is laid out (the loading dialog may show before it). */
    private static void confirmDialog() {
        // A loading dialog can be the latest one first, so the wait also needs a submit view, and
        // a width above zero ensures it has been laid out.
        AccountSupport.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.submit) != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.submit).getWidth() > 0);
        AccountSupport.click(ShadowDialog.getLatestDialog().findViewById(R.id.submit));
    }

    @Test
    public void logsOut() {
        SttingActivity settings = settings(new User[1]);
        AccountSupport.click(settings.tvOutLogin);
        confirmDialog();
        AccountSupport.await(settings::isFinishing);

        // The cached user is gone after logging out.
        assertNull(UserCacheImpl.getInstance().getUser(settings));
    }

    @Test
    public void aUserWithoutALoginPasswordIsOfferedToSetOne() {
        SttingActivity settings = settings(new User[1]);
        // A freshly signed-up user has no login password, so this row leads to the screen for
        // setting one.
        AccountSupport.click(settings.llCheckLoginPwd);

        AccountSupport.next(settings, com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.account.UnregIsteredActivity.class);
    }

    @Test
    public void cancelsTheAccountWithAnSmsCode() {
        User[] user = new User[1];
        SttingActivity settings = settings(user);
        AccountSupport.click(settings.findViewById(R.id.ll_account_security));
        SecurityAccountActivity security = AccountSupport.next(settings, SecurityAccountActivity.class);
        AccountSupport.click(security.findViewById(R.id.ll_account_cancel));
        CancelApplyActivity apply = AccountSupport.next(security, CancelApplyActivity.class);
        // The agreement row is ticked before applying, and the apply screen then finishes and
        // opens the next step.
        AccountSupport.click(apply.llProtocol);
        AccountSupport.click(apply.btnCancelApply);
        AccountSupport.await(apply::isFinishing);
        CancelOperateActivity operate = AccountSupport.next(apply, CancelOperateActivity.class);
        AccountSupport.click(operate.findViewById(R.id.btn_cancel_apply));
        CancelVerifyActivity verify = AccountSupport.next(operate, CancelVerifyActivity.class);

        // The code comes from AccountSupport.requestCode for the user's phone, which is given the
        // tap on the send-code button to run.
        verify.etCode.setText(AccountSupport.requestCode(user[0].getPhone(), () -> AccountSupport.click(verify.btInputCode)));
        AccountSupport.click(verify.btnSubmit);
        confirmDialog();

        // Confirming the cancellation clears the cached user.
        assertNull(UserCacheImpl.getInstance().getUser(verify));
    }

    /** Clearing the cache, once confirmed, empties the app's cache folder. */
    @Test
    public void clearsTheCache() throws Exception {
        java.io.File cached = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "page.tmp");
        // A 2048-byte file is put in the cache folder so there is something to remove.
        java.nio.file.Files.write(cached.toPath(), new byte[2048]);
        SttingActivity settings = settings(new User[1]);
        AccountSupport.click(settings.findViewById(R.id.ll_clear_cache));
        confirmDialog();

        assertFalse(cached.exists());
    }

    /** An account that still holds a balance can't be cancelled: the failure page follows. */
    @Test
    public void anAccountWithABalanceCantBeCancelled() {
        // The fixed account from login is used here, and it is the one with a balance.
        com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.UserCentreSupport.login();
        CancelApplyActivity apply = Robolectric.buildActivity(CancelApplyActivity.class).setup().get();
        // Ticking the box is what lets the apply button go ahead, which here leads to the failure
        // page.
        AccountSupport.click(apply.findViewById(R.id.cb_cancel));
        AccountSupport.click(apply.btnCancelApply);
        AccountSupport.await(apply::isFinishing);
        AccountSupport.next(apply, CancelFailureActivity.class);
    }

    @Test
    public void asksToMoveTheBalanceOfAnOlderAccount() {
        SttingActivity settings = settings(new User[1]);
        AccountSupport.click(settings.findViewById(R.id.ll_account_shift));
        ShiftUserActivity shift = AccountSupport.next(settings, ShiftUserActivity.class);
        ((EditText) shift.findViewById(R.id.et_old_phone)).setText("13900000001");
        ((EditText) shift.findViewById(R.id.et_real_name)).setText("张三");
        ((EditText) shift.findViewById(R.id.et_id_card)).setText("420602199001011233");
        AccountSupport.click(shift.findViewById(R.id.btn_submit));
        AccountSupport.await(shift::isFinishing);

        ShiftAccountActivity state = AccountSupport.next(shift, ShiftAccountActivity.class);
        TextView text = state.findViewById(R.id.tv_shift_state);
        // The state text is empty until the answer arrives, so the wait stops once it is filled.
        AccountSupport.await(() -> text.getText().length() > 0);
        assertEquals("余额转移申请已提交，请等待审核", text.getText().toString());
    }
}
