/*
 * Declares an empty interface with no methods, so implementing it requires nothing.
 */
package com.tordevia.xiangyangtravel.mvp.model.service;

public interface CommonService {

}
