/*
 * Serializable type with no fields, so each instance carries no data.
 */
package com.tordevia.xiangyangtravel.mvp.model.entity;

import java.io.Serializable;

public class UpdatePwdInfo implements Serializable {
}
