/*
 * Tests the user details screen under Robolectric: the nickname, gender and birthday, the avatar,
 * and the real-name row. Changes are saved through the title bar's button and checked by opening a
 * new instance of the screen. Each test first registers a fresh account through AccountSupport.
 * open() then waits until the name field is filled, so later reads see loaded data. Picture flows
 * are driven by answering the screen's for-result intents by hand. One test clears
 * PictureSelectUtils statics by reflection to act as a new process would.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.takephoto.pictureselector.PictureSelectUtils;
import com.tordevia.xiangyangtravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.User;
import com.tordevia.xiangyangtravel.mvp.ui.activity.login.AccountSupport;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.account.HaveRealNameActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.account.RealNameActivityTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class UserDetailsActivityTest {

    /**
     * Runs once before any test in the class, so every account and save request has a server.
     */
    @BeforeClass
    public static void startBackend() {
        AccountSupport.startBackend();
    }

    /**
     * Builds a new instance on each call. A non-empty nickname field is taken as the sign that the
     * user's details have loaded, both before and after a save.
     */
    private static UserDetailsActivity open() {
        UserDetailsActivity details = Robolectric.buildActivity(UserDetailsActivity.class).setup().get();
        AccountSupport.await(() -> details.etUserName.getText().length() > 0);
        return details;
    }

    @Test
    public void savesANewNickname() {
        User user = AccountSupport.signUp(RuntimeEnvironment.getApplication(), null);
        UserDetailsActivity details = open();
        assertEquals(user.getNickName(), details.etUserName.getText().toString());

        details.etUserName.setText("新昵称");
        // tv_title_more saves the changes. Waiting for isFinishing keeps the reopen below from
        // running before the save has finished.
        AccountSupport.click(details.tv_title_more);
        AccountSupport.await(details::isFinishing);

        // A new instance reads the nickname back, so this checks the saved value rather than the
        // field's own text.
        assertEquals("新昵称", open().etUserName.getText().toString());
    }

    /** Gender and birthday are picked in their pickers, saved and shown again. */
    @Test
    public void savesTheGenderAndBirthday() {
        AccountSupport.signUp(RuntimeEnvironment.getApplication(), null);
        UserDetailsActivity details = open();
        AccountSupport.click(details.tvUserSex);
        // getLatestDialog is the picker just shown. 确定 accepts its preselected value.
        UserCentreSupport.clickText(ShadowDialog.getLatestDialog(), "确定");
        AccountSupport.click(details.tvUserBir);
        UserCentreSupport.clickText(ShadowDialog.getLatestDialog(), "确定");
        // The birthday is read from the screen after confirming, since the expected value is
        // whatever the picker's default gave.
        String birthday = details.tvUserBir.getText().toString();
        AccountSupport.click(details.tv_title_more);
        AccountSupport.await(details::isFinishing);

        UserDetailsActivity again = open();
        // 男 is what confirming the gender picker unchanged gives here.
        assertEquals("男", again.tvUserSex.getText().toString());
        assertEquals(birthday, again.tvUserBir.getText().toString());
    }

    /** A picture from the album, cropped, is saved as the avatar: the stand-in serves it and the screen shows it. */
    @Test
    public void changesTheAvatar() throws Exception {
        AccountSupport.signUp(RuntimeEnvironment.getApplication(), null);
        // The permissions are granted before the chooser is used, so the screen can go on to start
        // the album and camera requests.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        UserDetailsActivity details = open();
        AccountSupport.click(details.tvUserPhoto);
        UserCentreSupport.clickText(ShadowDialog.getLatestDialog(), "从相册选择");
        ShadowActivity screen = shadowOf(details);
        Intent pick = screen.getNextStartedActivityForResult().intent;
        // The pick result carries a content Uri. The screen answers it by starting a crop request
        // for a result.
        screen.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/1")));
        Intent crop = screen.getNextStartedActivityForResult().intent;
        // The crop intent names its output file in MediaStore.EXTRA_OUTPUT, and the test writes
        // the picture there as a crop app would.
        File cropped = new File(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        Files.write(cropped.toPath(), jpeg());
        // The crop result carries no data, so the screen must read the picture from the output it
        // named.
        screen.receiveResult(crop, Activity.RESULT_OK, null);
        AccountSupport.click(details.tv_title_more);
        AccountSupport.await(details::isFinishing);

        UserDetailsActivity again = open();
        // Glide loads it from the stand-in's address: the wide picture, not the square placeholder.
        AccountSupport.await(() -> again.tvUserPhoto.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) again.tvUserPhoto.getDrawable()).getBitmap().getWidth()
                > ((BitmapDrawable) again.tvUserPhoto.getDrawable()).getBitmap().getHeight());
    }

    /** A photo or crop answered after the process was killed meanwhile (its file forgotten) is taken as no result, not a crash. */
    @Test
    public void aPictureLostWithTheProcessIsNoResult() throws Exception {
        AccountSupport.signUp(RuntimeEnvironment.getApplication(), null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        UserDetailsActivity details = open();
        ShadowActivity screen = shadowOf(details);
        AccountSupport.click(details.tvUserPhoto);
        // 拍照 starts a camera request for a result, and the test holds it to answer later.
        UserCentreSupport.clickText(ShadowDialog.getLatestDialog(), "拍照");
        Intent camera = screen.getNextStartedActivityForResult().intent;
        // Clearing both statics leaves the helper with no record of the file it asked the camera
        // to write.
        forget("takePictureFile");
        forget("takePictureUri");
        screen.receiveResult(camera, Activity.RESULT_OK, null);
        // No crop request follows the camera result. The lost picture is dropped instead of passed
        // on.
        assertNull(screen.getNextStartedActivityForResult());

        AccountSupport.click(details.tvUserPhoto);
        UserCentreSupport.clickText(ShadowDialog.getLatestDialog(), "从相册选择");
        Intent pick = screen.getNextStartedActivityForResult().intent;
        screen.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/1")));
        Intent crop = screen.getNextStartedActivityForResult().intent;
        // The same loss is repeated at the crop stage. The test passes if the answer below throws
        // nothing.
        forget("cropPictureTempUri");
        screen.receiveResult(crop, Activity.RESULT_OK, null);
    }

    /** Clears a static of the picture helper, as a new process finds it. */
    private static void forget(String field) throws Exception {
        // getDeclaredField reaches a private field, and setAccessible allows writing it. The
        // target is null because the field is static.
        java.lang.reflect.Field f = PictureSelectUtils.class.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, null);
    }

    /**
     * A 30 by 20 image, wider than it is tall, so the avatar check can tell it apart from the
     * square placeholder.
     */
    private static byte[] jpeg() throws Exception {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(30, 20, java.awt.image.BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // ImageIO encodes the image to JPEG bytes in memory, ready to be written where the crop
        // output goes.
        javax.imageio.ImageIO.write(image, "jpg", out);
        return out.toByteArray();
    }

    /** A verified user's row opens the identity page with the name and ID card. */
    @Test
    public void aVerifiedUserSeesTheIdentity() {
        // Submits the name and ID number through the real-name test's helper. The cached user is
        // then awaited until it reports isRealName.
        RealNameActivityTest.submit("张三", "11010519491231002X");
        AccountSupport.await(() -> UserCacheImpl.getInstance().getUser(RuntimeEnvironment.getApplication()).isRealName());
        UserDetailsActivity details = open();
        // The 已实名 label arrives asynchronously after open() has returned.
        AccountSupport.await(() -> "已实名".contentEquals(details.tvUserRealName.getText()));
        AccountSupport.click(details.llRealName);

        // next waits for the started intent and fails unless it targets HaveRealNameActivity.
        HaveRealNameActivity identity = AccountSupport.next(details, HaveRealNameActivity.class);
        assertEquals("11010519491231002X", ((TextView) identity.findViewById(R.id.tv_user_card)).getText().toString());
        assertEquals("张三", ((TextView) identity.findViewById(R.id.tv_user_name)).getText().toString());
    }
}
