/*
 * Keeps the VIP and login status as ints, both 0 until set, in one lazily created shared instance
 * reached through get_mbaDataInfo.
 */
package com.gartetia.mjyj.app;

public class MJYJDataInfo {

    private static MJYJDataInfo _mjyjDataInfo = null;

    private int vipStatus;

    private int loginStatus;

    private MJYJDataInfo() {

    }


    /**
     * Checks for null once without the lock and again inside it, so concurrent first calls create
     * only one instance.
     */
    public static MJYJDataInfo get_mbaDataInfo() {
        if (_mjyjDataInfo == null) {
            synchronized (MJYJDataInfo.class) {
                if (_mjyjDataInfo == null) {
                    _mjyjDataInfo = new MJYJDataInfo();
                }
            }
        }
        return _mjyjDataInfo;
    }


    public int getVipStatus() {
        return vipStatus;
    }


    public void setVipStatus(int vipStatus) {
        this.vipStatus = vipStatus;
    }


    public int getLoginStatus() {
        return loginStatus;
    }


    public void setLoginStatus(int loginStatus) {
        this.loginStatus = loginStatus;
    }


}
