package com.tordevia.xiangyangtravel.mvp.presenter;

/**
 * Has no fields or methods and nothing in it runs.
 */
public class PlaceHolderPresenter
{
}
