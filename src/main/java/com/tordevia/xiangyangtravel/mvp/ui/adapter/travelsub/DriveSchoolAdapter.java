/*
 * Renders driving-school offers: a discounted price, a struck-through original fee, a school
 * picture and a licence code split into a letter and a number. A switch maps the licence code
 * string, and codes outside "0" to "8" end binding early.
 */
package com.tordevia.xiangyangtravel.mvp.ui.adapter.travelsub;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.GlideImageLoader;
import com.tordevia.xiangyangtravel.app.utils.MoneyToTxt;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.driveschool.DriveSchoolEntity;

import java.util.List;

public class DriveSchoolAdapter extends BaseQuickAdapter<DriveSchoolEntity, BaseViewHolder> {

    private Context mContext;

    public DriveSchoolAdapter(Context context, List<DriveSchoolEntity> list) {
        super(R.layout.item_drive_school, list);
        mContext = context;
    }//end DriveSchoolAdapter

    @Override
    protected void convert(BaseViewHolder viewHolder, DriveSchoolEntity driveSchoolEntity) {
        // Both prices pass through MoneyToTxt.parseAmountYuan before display; only the original
        // fee gets the ￥ prefix.
        viewHolder.setText(R.id.tv_drive_discount, MoneyToTxt.parseAmountYuan(driveSchoolEntity.getDiscountedPrice()))
                .addOnClickListener(R.id.cv_drive_school);

        ImageView imageView = viewHolder.getView(R.id.iv_school_pic);
        String pic = driveSchoolEntity.getPic();
        if (!TextUtils.isEmpty(pic)) {
            GlideImageLoader.loadImage(mContext, pic, imageView);
        } else {
            imageView.setImageDrawable(null);
        }

        viewHolder.setText(R.id.tv_original_fee, "￥" + MoneyToTxt.parseAmountYuan(driveSchoolEntity.getLearnCarFee()));
        TextView oldFee = viewHolder.getView(R.id.tv_original_fee);
        // setFlags replaces the whole paint flag set, so the text keeps only strike-through and
        // anti-aliasing. It is reapplied on each bind, which keeps recycled rows consistent.
        oldFee.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        String drivingLicenseType = driveSchoolEntity.getDrivingLicenseType();

        String value = "";
        String type = "";

        // Codes map in groups: "0" to "2" give A with 1 to 3, "3" and "4" give B with 1 and 2, and
        // "5" to "8" give C with 1 to 4. For example, "4" yields the letter B and the number 2.
        switch (drivingLicenseType) {
            case "0":
                value = "A";
                type = "1";
                break;
            case "1":
                value = "A";
                type = "2";
                break;
            case "2":
                value = "A";
                type = "3";
                break;
            case "3":
                value = "B";
                type = "1";
                break;
            case "4":
                value = "B";
                type = "2";
                break;
            case "5":
                value = "C";
                type = "1";
                break;
            case "6":
                value = "C";
                type = "2";
                break;
            case "7":
                value = "C";
                type = "3";
                break;
            case "8":
                value = "C";
                type = "4";
                break;
            default:
                // unknown licence type: leave the type views untouched
                return;
        }//end switch

        // Reached only after a matched case, so value and type never hold their empty defaults
        // here.
        viewHolder.setText(R.id.tv_drive_type, value)
                .setText(R.id.tv_drive_type_number, type);
    }//end convert
}//end DriveSchoolAdapter
