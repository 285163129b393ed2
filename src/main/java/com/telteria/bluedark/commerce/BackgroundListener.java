package com.telteria.bluedark.commerce;

/**
 * App进入Background的时候的接口
 *
 */

public abstract class BackgroundListener {

    /**
     * 进入前台时的操作
     */
    public void enterForeground()
    {

    }

    /**
     * 进入后台时的操作
     */
    public void enterBackground()
    {

    }
}
