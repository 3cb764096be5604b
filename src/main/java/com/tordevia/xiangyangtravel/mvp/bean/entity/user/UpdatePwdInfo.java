/*
 * Serializable type with no fields, so its instances carry no data.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.user;

import java.io.Serializable;

public class UpdatePwdInfo implements Serializable {
}
