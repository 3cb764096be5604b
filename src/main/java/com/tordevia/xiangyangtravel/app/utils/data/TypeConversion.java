package com.tordevia.xiangyangtravel.app.utils.data;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class TypeConversion {

    /**
     * Metres as kilometres with two decimals, e.g. 1234 becomes "1.23".
     */
    public static String int2doubleKeep2DecimalPlaces(int metres) {
        return new BigDecimal(metres).divide(new BigDecimal(1000), 2, RoundingMode.HALF_UP).toPlainString();
    }
}
