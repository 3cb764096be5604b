package com.tordevia.xiangyangtravel.app.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Amounts travel in fen (1/100 yuan) and are shown in yuan.
 */
public class MoneyToTxt {

    private static final BigDecimal HUNDRED = new BigDecimal(100);

    /**
     * Fen as yuan with two decimals, e.g. 1250 becomes "12.50" and 0 becomes "0.00".
     */
    public static String parseAmount(long fen) {
        return new BigDecimal(fen).divide(HUNDRED, 2, RoundingMode.UNNECESSARY).toPlainString();
    }

    /**
     * Fen as yuan without trailing zeros, e.g. 300000 becomes "3000" and 1250 becomes "12.5".
     */
    public static String parseAmountYuan(long fen) {
        BigDecimal yuan = new BigDecimal(fen).divide(HUNDRED, 2, RoundingMode.UNNECESSARY);
        return yuan.signum() == 0 ? "0" : yuan.stripTrailingZeros().toPlainString();
    }

    /**
     * Yuan text as fen, e.g. "12.50" becomes 1250; empty text is 0.
     */
    public static long yuanToFen(String yuan) {
        if (TextUtils.isEmpty(yuan)) {
            return 0;
        }
        return new BigDecimal(yuan.trim()).multiply(HUNDRED).setScale(0, RoundingMode.HALF_UP).longValue();
    }
}
